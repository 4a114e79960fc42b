// Stand-in for Compose UI's SemanticsPropertyKey under its shrunk name: a sets this key on a receiver.
package m2;

public class v_2 {
    public final String name;

    public v_2(String name) {
        this.name = name;
    }

    public void a(k_2 receiver, Object value) {
        receiver.b(this, value);
    }

    @Override
    public String toString() {
        return name;
    }
}
