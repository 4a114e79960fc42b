/*
 * Supplies the button slots of paywall dialogs as one callback that takes a composer and change
 * flags. Variant 0 passes the stored action straight to a text button and reads its enabled flag
 * from the text in the shared state. The other variants wrap the action and state in a remembered
 * ZipEntry2 click handler and show fixed content.
 */
package app.ui3;

import app.dateinput.ShadowEffect;
import kotlin.Unit;
import dialogs.DialogComposables;
import functions.Action;
import functions.Function2;
import composition.ComposableLambda;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.MutableState;
import strings.StringChecks;

public final class PaywallActions implements Function2 {
    // selects which button is rendered
    public final int variant;
    public final Action action;
    public final MutableState state;

    public PaywallActions(Action action, MutableState mutableState, int i) {
        variant = i;
        this.action = action;
        state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two flag bits equal 2 and the composer allows skipping, the button
                // already emitted is kept and nothing below runs. Every branch starts with this
                // check.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // enabled only while the entered text is not blank
                    boolean enabled = !StringChecks.isBlank((String) this.state.getValue());
                    ComposableLambda content = ComposableSingletons.confirmButtonContent;
                    ShadowEffect.TextButton(this.action, null, enabled, null, null, null, content, composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(417481828);
                    MutableState mutableState = this.state;
                    boolean f3 = composer.changed(mutableState);
                    Action action = this.action;
                    boolean f4 = f3 | composer.changed(action);
                    Object H = composer.rememberedValue();
                    // The wrapper is rebuilt when the state or the action differs from the last
                    // composition, or when nothing is remembered yet. Otherwise the same instance
                    // is reused, so the button keeps a stable handler.
                    if (f4 || H == ComposerEmpty.empty) {
                        H = new ZipEntry2(action, mutableState, 2);
                        composer.updateRememberedValue(H);
                    }
                    Action action2 = (Action) H;
                    composer.end(false);
                    // This passes false where variant 0 passes its blank-check result.
                    ShadowEffect.TextButton(action2, null, false, null, null, null, ScreenComposables.actionButtonContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1883264393);
                    Action action = this.action;
                    boolean f3 = composer.changed(action);
                    Object H = composer.rememberedValue();
                    // This branch handles every variant other than 0 and 1. Unlike variant 1, only
                    // the action is a remember key, so a new state object does not rebuild the
                    // wrapper built with tag 3.
                    if (f3 || H == ComposerEmpty.empty) {
                        H = new ZipEntry2(action, this.state, 3);
                        composer.updateRememberedValue(H);
                    }
                    Action action2 = (Action) H;
                    composer.end(false);
                    ShadowEffect.TextButton(action2, null, false, null, null, null, DialogComposables.dismissButtonContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shorthand for the three-argument constructor with variant 1.
     */
    public PaywallActions(MutableState mutableState, Action action) {
        variant = 1;
        state = mutableState;
        this.action = action;
    }
}
