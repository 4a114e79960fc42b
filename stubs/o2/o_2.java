// Stand-in for Compose text's MultiParagraph under its shrunk name: a its intrinsics, d the width and e the height (nothing is
// laid out or drawn here, so 0); g and h draw it (nothing is drawn).
package o2;

public class o_2 {
    public final k5.i a;
    public final float d;
    public final float e;

    public o_2(k5.i intrinsics, long constraints, int maxLines, boolean ellipsis) {
        this.a = intrinsics;
        this.d = 0f;
        this.e = 0f;
    }

    public void g(o1.p_2 canvas, long color, o1.j0 shadow, z2.j_2 decoration, q1.e_2 drawStyle) {
    }

    public void h(o1.p_2 canvas, o1.n_2 brush, float alpha, o1.j0 shadow, z2.j_2 decoration, q1.e_2 drawStyle) {
    }
}
