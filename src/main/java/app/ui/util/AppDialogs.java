/*
 * Turns a UiError into one alert dialog built from two lambdas, one for the body text and one for
 * the OK button. The same onDismiss is passed both to the dialog and to the button, so closing it
 * either way runs the same callback.
 */
package app.ui.util;

import androidx.compose.runtime.Composer;
import app.ui2.UiError;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import ru.angiografist.viewer.R;

/** The app's dialogs. */
public final class AppDialogs {
    private AppDialogs() {
    }

    /** An error as a dialog: its message, its detail when it has one, and OK, which dismisses it as back does. */
    public static final void dismissableDialog(UiError error, h7.a_2 onDismiss, Composer composer, int changed) {
        // Both strings are resolved here, in the composition, and the lambdas below capture them
        // instead of resolving them again.
        String message = f.a_2.G(error.messageId, composer);
        String ok = f.a_2.G(R.string.ok, composer);
        // The lambdas ignore their own composer arguments and draw through the outer composer.
        Function2 text = (c, ch) -> {
            q0.w8.b(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 65534);
            // Without a detail, only the message line is drawn.
            if (error.detail != null) {
                q0.w8.b(error.detail, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 65534);
            }
            return kotlin.Unit.INSTANCE;
        };
        Function2 confirm = (c, ch) -> {
            q0.y4_2.n(onDismiss, null, true, null, null, null, (Function3) (scope, c2, ch2) -> {
                q0.w8.b(ok, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 65534);
                return kotlin.Unit.INSTANCE;
            }, composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        q0.y4_2.a(onDismiss, confirm, null, null, null, null, text, null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 0);
    }
}
