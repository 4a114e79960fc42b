/*
 * Composable body with two behaviours: kind 0 draws ThemeImages.icon sized to Spacing.iconSize,
 * and any other kind runs only the skip check and emits nothing. INSTANCE is the kind-0 object
 * that ComposableLambdaHolderB wraps in its cached lambda.
 */
package app.ui;

import app.theme.Spacing;
import app.theme.ThemeImages;

/**
 * Composable content lambda; {@code kind} selects which body is emitted.
 */
public final class ScreenLambda implements h7.e_2 {

    public static final ScreenLambda INSTANCE = new ScreenLambda(0);

    public final int kind;

    public ScreenLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object first, Object second) {
        switch (kind) {
            case 0 -> {
                v0.o_2 composer = (v0.o_2) first;
                int changed = ((Number) second).intValue();
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((changed & 0x3) == 0x2 && composer.y()) {
                    composer.M();
                } else {
                    // The modifier is h1.n_2.a sized through c_2.m to Spacing.iconSize, with flags
                    // 0x1b6 and 0x8 passed to q0.f4_2.b.
                    q0.f4_2.b(
                            ThemeImages.icon,
                            null,
                            androidx.compose.foundation.layout.c_2.m(h1.n_2.a, Spacing.iconSize),
                            0L,
                            composer,
                            0x1b6,
                            0x8);
                }
            }
            // Non-zero kinds draw nothing on either path, and the only possible effect is the
            // composer.M() call when the skip condition holds.
            default -> {
                v0.o_2 composer = (v0.o_2) first;
                int changed = ((Number) second).intValue();
                if ((changed & 0x3) == 0x2 && composer.y()) {
                    composer.M();
                }
            }
        }
        return u6.p_2.a;
    }

}
