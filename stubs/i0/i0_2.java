// Stand-in for Compose foundation's TextFieldSelectionManager under its shrunk name: d the field's state (c its
// layout coordinates: none, as nothing is laid out), i a handle's position, j the field's value.
package i0;

public class i0_2 {
    public State d;
    public u2.a0_2 value;

    public long i(boolean isStartHandle) {
        return 0L;
    }

    public u2.a0_2 j() {
        return value;
    }

    public static class State {
        public Object c() {
            return null;
        }
    }
}
