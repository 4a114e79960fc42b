// Stand-in for Compose text's SpanStyle under its shrunk name: the character part of a TextStyle (a its
// foreground: colour or brush; m decoration, n shadow, p draw style).
package o2;

public final class c0_2 {
    public final textstyle.TextStyle style;
    public final Foreground a;
    public z2.j_2 m;
    public o1.j0 n;
    public q1.e_2 p;

    public c0_2(textstyle.TextStyle style) {
        this.style = style;
        this.a = new Foreground();
        this.n = style.shadow instanceof o1.j0 ? (o1.j0) style.shadow : null;
    }

    /** TextForegroundStyle: b the brush (none: the colour is used), c the alpha */
    public static final class Foreground {
        public o1.n_2 b() {
            return null;
        }

        public float c() {
            return Float.NaN;
        }
    }
}
