// Stand-in for Material3's Typography under a name the code uses (see q0.b9), with the readable fields its callers read.
package app.dateinput;

public class ThemeTypography extends AppTheme {
    /** LocalTypography */
    public static final v0.c2 LocalThemeTypography = q0.c9.a;
    public static final v0.c2 local = q0.c9.a;
    public static final v0.c2 a = q0.c9.a;

    public final o2.k0 buttonLabel;

    public ThemeTypography(Object... stylesAndMask) {
        super(stylesAndMask);
        this.buttonLabel = o2.k0.a(m, 0L, 0L, null, null, 0L, null, 0L, null, 0);
    }
}
