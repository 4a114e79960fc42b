// Stand-in for Compose graphics' DrawScope under its shrunk name: f is the size, x toPx. Nothing is drawn
// here (no draw block is run), so the draw calls do nothing.
package q1;

public interface d_2 extends a3.b_2 {
    /** size */
    long f();

    /** drawContext */
    x5.h_2 C();

    /** drawRect(color, topLeft, size, alpha, ...) with a default mask */
    static void A(d_2 scope, long color, long topLeft, long size, float alpha, int mask) {
    }

    /** drawLine(color, start, end, strokeWidth, cap, ...) with a default mask */
    static void B(d_2 scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
    }

    /** drawCircle(color, radius, center, style, ...) with a default mask */
    static void W(d_2 scope, long color, float radius, long center, Object style, int mask) {
    }
}
