// Stand-in for Material3's Shapes under its shrunk name: a extraSmall, b small, c medium, d large,
// e extraLarge (rounded corners of 4, 8, 12, 16 and 28 dp).
package app.dateinput;

public class p7_2 {
    public final d0.d_2 a = d0.e_2.a(4f);
    public final d0.d_2 b = d0.e_2.a(8f);
    public final d0.d_2 c = d0.e_2.a(12f);
    public final d0.d_2 d = d0.e_2.a(16f);
    public final d0.d_2 e = d0.e_2.a(28f);
}
