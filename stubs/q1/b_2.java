// Stand-in for Compose UI's CanvasDrawScope under its shrunk name: d its draw parameters (a density,
// b layout direction, c canvas, d packed size); nothing is drawn here.
package q1;

public class b_2 {
    public final DrawParams d = new DrawParams();

    public static final class DrawParams {
        public a3.b_2 a;
        public a3.k_2 b;
        public o1.p_2 c;
        public long d;
    }
}
