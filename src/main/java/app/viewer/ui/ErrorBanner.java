/*
 * Shows a UiError as one text: f resolves messageId through the composer, adds a newline and the
 * detail only when detail is non-null, and draws the result.
 */
package app.viewer.ui;

import app.ui2.UiError;

/** The content of the viewer's frame-error surface: the error's message, then its detail when it has one. */
public final class ErrorBanner implements h7.e_2 {
    public final UiError error;

    public ErrorBanner(UiError error) {
        this.error = error;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        // The skip test runs first, so a skipped call does no string lookup.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
            composer.M();
            return u6.p_2.a;
        }
        String message = f.a_2.G(this.error.messageId, composer);
        if (this.error.detail != null) {
            message = message + "\n" + this.error.detail;
        }
        app.dateinput.w8.b(message, androidx.compose.foundation.layout.b_2.g(h1.n_2.a, 12), 0L, 0L, null, null, 0L, null,
                0L, 0, false, 0, 0, null, composer, 48, 0, 65532);
        return u6.p_2.a;
    }
}
