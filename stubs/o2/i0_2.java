// Stand-in for Compose text's TextMeasurer under its shrunk name: the font resolver, density and layout
// direction it measures with, and d its layout cache.
package o2;

public class i0_2 {
    public final t2.d_2 a;
    public final a3.b_2 b;
    public final a3.k_2 c;
    public final a4.a_2 d = new a4.a_2(new s2.b_2(8));

    public i0_2(t2.d_2 fontFamilyResolver, a3.b_2 density, a3.k_2 layoutDirection) {
        this.a = fontFamilyResolver;
        this.b = density;
        this.c = layoutDirection;
    }
}
