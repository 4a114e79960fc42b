// Stand-in for an R8-merged static bucket under its shrunk name; i is kotlin.io's closeFinally
// (close, adding a close failure to the pending exception), handing on to kotlin-stdlib; an instance is the
// activity-result contract RequestPermission (kind 4). Compose UI's
// resources: G stringResource, H stringResource(id, args), y pluralStringResource read the app's resources
// through LocalContext; D/E are roundToInt; p/t material-icons getters (plain placeholders), h a cached icon;
// c is BackHandler.
package f;

import java.io.Closeable;

public final class a_2 {
    public static void i(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** The contract kind when this is an activity-result contract: 4 is RequestPermission. */
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    /** RequestPermission.createIntent */
    public android.content.Intent createIntent(android.content.Context context, Object input) {
        return new android.content.Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[] {(String) input});
    }

    /** RequestPermission.parseResult: whether the one permission was granted */
    public Object parseResult(android.content.Intent intent, int resultCode) {
        int[] grants = intent == null || resultCode != android.app.Activity.RESULT_OK ? null
                : intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        return grants != null && grants.length > 0 && grants[0] == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** A material icon cached by the code. */
    public static t1.f_2 h;

    private static android.content.res.Resources resources(androidx.compose.runtime.Composer composer) {
        android.content.Context context = (android.content.Context) composer.k(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        return context.getResources();
    }

    /** stringResource(id) */
    public static String G(int id, androidx.compose.runtime.Composer composer) {
        return resources(composer).getString(id);
    }

    /** stringResource(id, formatArgs) */
    public static String H(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return resources(composer).getString(id, formatArgs);
    }

    /** pluralStringResource(id, count, formatArgs) */
    public static String y(int id, int count, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return resources(composer).getQuantityString(id, count, formatArgs);
    }

    /** roundToInt */
    public static int D(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** roundToInt */
    public static int E(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Icons.AutoMirrored.Filled.ArrowBack */
    public static t1.f_2 p() {
        return t1.f_2.placeholder("AutoMirrored.Filled.ArrowBack");
    }

    /** Icons.Filled.History */
    public static t1.f_2 t() {
        return t1.f_2.placeholder("Filled.History");
    }

    /** BackHandler(enabled, onBack): registered while in composition (see leaf.Back) */
    public static void c(boolean enabled, Object onBack, androidx.compose.runtime.Composer composer, int changed) {
        Object entry = composer.H();
        if (!(entry instanceof leaf.Back.Entry)) {
            entry = new leaf.Back.Entry();
            composer.b0(entry);
        }
        ((leaf.Back.Entry) entry).update(enabled, onBack);
    }

    /** AppCompatResources.getColorStateList */
    public static android.content.res.ColorStateList r(android.content.Context context, int id) {
        return context.getColorStateList(id);
    }

    /** AppCompatResources.getDrawable */
    public static android.graphics.drawable.Drawable s(android.content.Context context, int id) {
        return context.getDrawable(id);
    }
}
