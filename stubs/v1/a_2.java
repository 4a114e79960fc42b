// Stand-in for Compose UI's HapticFeedback under its shrunk name: a performs a feedback of a type.
package v1;

public interface a_2 {
    void a(int type);
}
