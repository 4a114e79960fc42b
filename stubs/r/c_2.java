// Stand-in for Compose animation-core's Animatable under its shrunk name: d its value, e snaps it to a
// target (animations reach their target at once here, see d3.g_2).
package r;

public class c_2 {
    private Object value;

    public c_2(Object initial) {
        this.value = initial;
    }

    public Object d() {
        return value;
    }

    public void e(Object target) {
        value = target;
    }
}
