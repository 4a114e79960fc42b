// Stand-in for Compose UI's SemanticsPropertyReceiver under its shrunk name: b sets a property.
package m2;

public interface k_2 {
    void b(v_2 key, Object value);
}
