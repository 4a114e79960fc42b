// Stand-in for Material3's Typography under a name the code uses (see q0.b9), with the readable fields its callers read.
package material;

public class TypeStyles extends app.dateinput.ThemeTypography {
    public final o2.k0 title;
    public final o2.k0 label;
    public final o2.k0 caption;

    public TypeStyles(Object... stylesAndMask) {
        super(stylesAndMask);
        this.title = o2.k0.a(g, 0L, 0L, null, null, 0L, null, 0L, null, 0);
        this.label = o2.k0.a(m, 0L, 0L, null, null, 0L, null, 0L, null, 0);
        this.caption = o2.k0.a(l, 0L, 0L, null, null, 0L, null, 0L, null, 0);
    }
}
