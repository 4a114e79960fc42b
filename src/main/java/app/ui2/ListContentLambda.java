/*
 * Draws one of two bodies, chosen by kind, from a receiver, a composer and an integer of changed
 * flags passed to d. Kind 0 lays out the stored content inside the given padding. Any other kind
 * draws a full-width button whose click action wraps the stored content. That action is kept in
 * the composer and reused across passes.
 */
package app.ui2;

import app.pacs.ui.PacsComposableCache;
import app.ui3.StateEmitAction;

import app.dateinput.y4_2;

import x.k0;
import x.m0_2;

public final class ListContentLambda implements h7.f_2 {
    /**
     * Used directly as the body for kind 0 and wrapped in a StateEmitAction tagged 9 for any other
     * kind.
     */
    public final h7.c_2 content;
    public final int kind;

    public ListContentLambda(int kind, h7.c_2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        // Kind 0 expects a k0 receiver and any other kind expects a lazy item scope, so kind and
        // receiver type must agree or the cast throws.
        switch (kind) {
            case 0: {
                k0 padding = (k0) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i7.k_2.f("padding", padding);
                // When bits 6 of changed are clear, padding is probed with composer.f, adding 4 if
                // it reports a change and 2 otherwise. Example: changed 16 with f false gives 18,
                // and 18 & 0x13 is 18, so only composer.M() runs if y() is true.
                if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18
                        && composer.y()) {
                    composer.M();
                } else {
                    h1.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(
                            androidx.compose.foundation.layout.c_2.c, padding);
                    float horizontal = 16;
                    u4.i.b(paddedModifier, null, new m0_2(horizontal, 4, horizontal, 32), x.k_2.g(6), null, null,
                            false, this.content, composer, 24576, 234);
                }
                return u6.p_2.a;
            }
            default: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i7.k_2.f("$this$item", itemScope);
                // Here only the masked value 16 can skip, and the item scope is not probed with f.
                if ((changed & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    composer.R(-1286135821);
                    h7.c_2 content = this.content;
                    boolean contentChanged = composer.f(content);
                    Object onClick = composer.H();
                    // The action is rebuilt only when content changed or the slot still holds the
                    // v0.l_2.a sentinel, so the instance stored by b0 is reused otherwise.
                    if (contentChanged || onClick == v0.l_2.a) {
                        onClick = new StateEmitAction(9, content);
                        composer.b0(onClick);
                    }
                    h7.a_2 action = (h7.a_2) onClick;
                    // Closes the group opened by R(-1286135821), and these calls must stay paired.
                    composer.p(false);
                    y4_2.g(action, androidx.compose.foundation.layout.c_2.d(h1.n_2.a, 1.0F), false, null, null, null,
                            null, PacsComposableCache.addButtonLambda, composer, 805306416, 508);
                }
                return u6.p_2.a;
            }
        }
    }
}
