// Stand-in for Compose foundation's NoOpOverscrollEffect holder under its shrunk name: f is the overscroll
// effect that does nothing.
package viewer;

public final class u0_2 {
    public static final s.y0_2 f = new s.y0_2() {
    };

    private u0_2() {
    }
}
