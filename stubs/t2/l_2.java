// Stand-in for Compose text's AndroidFontResolveInterceptor helper (API 31) under its shrunk name: a.a reads
// the configuration's font weight adjustment.
package t2;

public final class l_2 {
    public static final class a {
        public static int a(android.content.Context context) {
            int adjustment = context.getResources().getConfiguration().fontWeightAdjustment;
            return adjustment == android.content.res.Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED ? 0 : adjustment;
        }
    }
}
