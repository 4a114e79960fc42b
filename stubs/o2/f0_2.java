// Stand-in for Compose text's TextLayoutInput under its shrunk name: a the text, b the style, f the overflow.
package o2;

public class f0_2 {
    public final f_2 a;
    public final k0 b;
    public final int f;
    public final long constraints;

    public f0_2(f_2 text, k0 style, java.util.List placeholders, int maxLines, boolean softWrap, int overflow,
            a3.b_2 density, a3.k_2 layoutDirection, t2.d_2 fontFamilyResolver, long constraints) {
        this.a = text;
        this.b = style;
        this.f = overflow;
        this.constraints = constraints;
    }
}
