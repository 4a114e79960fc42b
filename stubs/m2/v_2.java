// Stand-in for Compose UI's SemanticsPropertyKey under its shrunk name: a sets this key on a receiver;
// mergePolicy combines a parent's value with a child's (by default the parent's, if it has one).
package m2;

public class v_2 {
    public final String name;
    public final kotlin.jvm.functions.Function2<Object, Object, Object> mergePolicy;

    public v_2(String name) {
        this.name = name;
        this.mergePolicy = (parent, child) -> parent != null ? parent : child;
    }

    public void a(k_2 receiver, Object value) {
        receiver.b(this, value);
    }

    @Override
    public String toString() {
        return name;
    }
}
