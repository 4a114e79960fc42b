// Stand-in for Material3's Typography under a name the code uses (see q0.b9), with the readable fields its callers read.
package app.dateinput;

/**
 * Adds seven named text-style fields, each made by o2.k0.a from an inherited style; Material3's
 * Typography has no such fields.
 */
public class AppTheme extends q0.b9 {
    /** LocalTypography */
    public static final v0.c2 typography = q0.c9.a;

    public final o2.k0 titleStyle;
    public final o2.k0 headingStyle;
    public final o2.k0 bodyStyle;
    public final o2.k0 labelStyle;
    public final o2.k0 captionStyle;
    public final o2.k0 hintStyle;
    public final o2.k0 metadataStyle;

    public AppTheme(Object... stylesAndMask) {
        super(stylesAndMask);
        this.titleStyle = o2.k0.a(g, 0L, 0L, null, null, 0L, null, 0L, null, 0);
        this.headingStyle = o2.k0.a(d, 0L, 0L, null, null, 0L, null, 0L, null, 0);
        this.bodyStyle = o2.k0.a(j, 0L, 0L, null, null, 0L, null, 0L, null, 0);
        this.labelStyle = o2.k0.a(m, 0L, 0L, null, null, 0L, null, 0L, null, 0);
        this.captionStyle = o2.k0.a(l, 0L, 0L, null, null, 0L, null, 0L, null, 0);
        this.hintStyle = o2.k0.a(l, 0L, 0L, null, null, 0L, null, 0L, null, 0);
        this.metadataStyle = o2.k0.a(o, 0L, 0L, null, null, 0L, null, 0L, null, 0);
    }
}
