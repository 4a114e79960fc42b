// Stand-in for Compose UI's CompositionLocals (platform) under its shrunk name: f LocalDensity (the device's
// density), i LocalFontFamilyResolver, j LocalHapticFeedback (with no view, so it does nothing), l LocalLayoutDirection, r LocalWindowInfo
// (the activity's window, taken as focused).
package g2;

public final class n1_2 {
    public static final v0.c2 f = new v0.c2(() -> new a3.Density(
            android.content.res.Resources.getSystem().getDisplayMetrics().density));
    public static final v0.c2 i = new v0.c2(() -> new t2.e_2(new s0.c_2(), new t2.a_2(0)));
    public static final v0.c2 j = new v0.c2(() -> new v1.b_2(null));
    public static final v0.c2 l = new v0.c2(() -> a3.k_2.Ltr);
    public static final v0.c2 r = new v0.c2(() -> (app.frame.w2_2) () -> true);
}
