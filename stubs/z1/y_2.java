// Stand-in for Compose UI's AwaitPointerEventScope under its shrunk name: h holds the current event (u);
// b awaits the next event of a pass (no pointer reaches the stand-in, so it is the current one).
package z1;

public class y_2 {
    public final Holder h = new Holder();

    public Object b(i pass) {
        return h.u;
    }

    /** the pointer input handler's state: u the current event */
    public static final class Holder {
        public h_2 u = v_2.a;
    }
}
