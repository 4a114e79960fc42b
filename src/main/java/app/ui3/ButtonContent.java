/*
 * Draws one of two bodies for a ClickableItem, chosen by kind. Kind 0 looks up the text for
 * config.index through AppHelpers.stringResource and shows it in TextStyles.titleLarge through
 * w8.b. Any other kind passes config.content to f4_2.b, with a modifier built from
 * ViewerScreens.spacing.
 */
package app.ui3;

import app.compose.AppHelpers;
import app.theme.TextStyles;

import app.dateinput.f4_2;
import app.dateinput.w8;

public final class ButtonContent implements h7.e_2 {
    public final ClickableItem config;
    public final int kind;

    public ButtonContent(ClickableItem entry, int i) {
        this.kind = i;
        this.config = entry;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                v0.o_2 composer = (v0.o_2) obj;
                // Flags 3 gives 3 & 3 = 3, so the body is drawn. Flags 2 draws it only when
                // composer.y() is false; otherwise composer.M() runs.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
                    w8.b(AppHelpers.stringResource(this.config.index, composer), null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, TextStyles.titleLarge, composer, 0, 3120, 55294);
                } else {
                    composer.M();
                }
                return u6.p_2.a;
            }
            default: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
                    f4_2.b(this.config.content, null, androidx.compose.foundation.layout.c_2.m(h1.n_2.a, ViewerScreens.spacing), 0L, composer, 432, 8);
                } else {
                    composer.M();
                }
                return u6.p_2.a;
            }
        }
    }
}
