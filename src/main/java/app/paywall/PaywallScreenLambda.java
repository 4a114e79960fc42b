/*
 * Two-argument callback whose kind chooses among sixteen branches, each wired to the dismiss
 * action given at construction. Most branches hand dismiss and a prebuilt d1.b_2 from a singleton
 * holder to y4_2.n or y4_2.i. Kind 0 calls IconTextButton with the cancel string, and kind 9 calls
 * ClickableListItem with the subscription management string. Kinds 1 and 14 wrap a new
 * PaywallScreenLambda of kind 0 or 13 in d1.g_2.b. Every branch applies the same flag gate first,
 * and every call returns u6.p_2.a.
 */
package app.paywall;

import app.pacs.ui.ButtonStyles;
import app.pacs.ui.PacsComposableCache;
import app.pacs.ui.TextStyles;
import app.ui2.Ui2ButtonSingletons;
import app.ui2.Ui2Singletons;
import app.ui3.ComposableSingletons;
import app.viewer.ui.OverlayComposables;

import app.dateinput.a9;
import app.dateinput.m1_2;
import app.dateinput.o1_2;
import app.dateinput.y4_2;
import app.dateinput.y_2;
import app.dateinput.z8;

import ru.angiografist.viewer.R;

public final class PaywallScreenLambda implements h7.e_2 {

    /**
     * Branch selector; kinds above 14, and negative kinds, fall to the default branch.
     */
    public final int kind;
    /**
     * Action passed to every piece built here. Kinds 1 and 14 also forward it to their nested
     * instance, so the inner content receives the same action.
     */
    public final h7.a_2 dismiss;

    /**
     * Arguments come in the order action then kind, the reverse of the field order.
     */
    public PaywallScreenLambda(h7.a_2 action, int n) {
        this.kind = n;
        this.dismiss = action;
    }

    @Override
    public final Object f(Object obj, Object changedFlags) {
        switch (this.kind) {
            case 0: {
                v0.o_2 composer = (v0.o_2) obj;
                // When the low two bits of the flags equal 2 and composer.y() is true,
                // composer.M() runs and nothing is built; every branch below repeats this gate.
                // For example, flags 2 or 6 can take that path, while flags 0, 1 or 3 always
                // build.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // Gives IconTextButton c6.b_2.d, the cancel string and dismiss as its action;
                    // the remaining arguments, ending in 0 and 120, are fixed.
                    app.components.ItemReader.IconTextButton(c6.b_2.d, f.a_2.G(R.string.cancel, composer), this.dismiss, null, false, false, 0L, composer, 0, 120);
                }
                break;
            }
            case 1: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // Wraps a fresh kind 0 instance built from the same dismiss in d1.g_2.b under
                    // a fixed key, then passes it to a.a_2.a with the paywall title string. This
                    // is how the case 0 button ends up inside this content.
                    a.a_2.a(f.a_2.G(R.string.paywall_title, composer), null,
                            d1.g_2.b(-638505134, new PaywallScreenLambda(this.dismiss, 0), composer),
                            null, false, 0, composer, 3072, 118);
                }
                break;
            }
            case 2: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // Kinds 2, 4 to 8, 10, 11 and the default share this shape: dismiss plus a
                    // singleton d1.b_2 go to y4_2.n with 805306368 and 510. Only the singleton
                    // differs between them.
                    d1.b_2 lambda = Ui2Singletons.lambda1;
                    y4_2.n(this.dismiss, null, false, null, null, null, lambda, composer, 805306368, 510);
                }
                break;
            }
            case 3: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // Kinds 3, 12 and 13 use y4_2.i instead, with 196608 and 30 and fewer
                    // parameters; again only the d1.b_2 they pass differs.
                    d1.b_2 lambda = Ui2ButtonSingletons.lambda1;
                    y4_2.i(this.dismiss, null, false, null, lambda, composer, 196608, 30);
                }
                break;
            }
            case 4: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    d1.b_2 lambda = ComposableSingletons.lambda7;
                    y4_2.n(this.dismiss, null, false, null, null, null, lambda, composer, 805306368, 510);
                }
                break;
            }
            case 5: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    d1.b_2 lambda = ComposableSingletons.lambda8;
                    y4_2.n(this.dismiss, null, false, null, null, null, lambda, composer, 805306368, 510);
                }
                break;
            }
            case 6: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    d1.b_2 lambda = ComposableSingletons.lambda26;
                    y4_2.n(this.dismiss, null, false, null, null, null, lambda, composer, 805306368, 510);
                }
                break;
            }
            case 7: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    d1.b_2 lambda = ComposableSingletons.lambda23;
                    y4_2.n(this.dismiss, null, false, null, null, null, lambda, composer, 805306368, 510);
                }
                break;
            }
            case 8: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    d1.b_2 lambda = ComposableSingletons.lambda17;
                    y4_2.n(this.dismiss, null, false, null, null, null, lambda, composer, 805306368, 510);
                }
                break;
            }
            case 9: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // Passes m0.e_2.C() first, then the subscription management string, and
                    // dismiss as the action, with 0 and 28 at the end.
                    app.compose.AppHelpers.ClickableListItem(m0.e_2.C(),
                            f.a_2.G(R.string.settings_subscription_manage, composer),
                            null, false, this.dismiss, composer, 0, 28);
                }
                break;
            }
            case 10: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    d1.b_2 lambda = TextStyles.style31;
                    y4_2.n(this.dismiss, null, false, null, null, null, lambda, composer, 805306368, 510);
                }
                break;
            }
            case 11: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    d1.b_2 lambda = TextStyles.style33;
                    y4_2.n(this.dismiss, null, false, null, null, null, lambda, composer, 805306368, 510);
                }
                break;
            }
            case 12: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    d1.b_2 lambda = ButtonStyles.style01;
                    y4_2.i(this.dismiss, null, false, null, lambda, composer, 196608, 30);
                }
                break;
            }
            case 13: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // Case 14 nests this kind, so changing kind 13 or its emptyLambda changes that
                    // content as well.
                    d1.b_2 lambda = PacsComposableCache.emptyLambda;
                    y4_2.i(this.dismiss, null, false, null, lambda, composer, 196608, 30);
                }
                break;
            }
            case 14: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    float alpha = a9.a;
                    // Reads a value from the composer through composer.k(o1_2.a) and casts it to
                    // m1_2. Its field n then goes to a9.a to obtain the colors passed to y_2.b
                    // below.
                    z8 colors = a9.a(((m1_2) composer.k(o1_2.a)).n, composer);
                    // Nests a kind 13 instance built from the same dismiss in a d1.g_2.b wrapper,
                    // and passes it to y_2.b together with PacsComposableCache.titleLambda and the
                    // colors.
                    y_2.b(PacsComposableCache.titleLambda, null,
                            d1.g_2.b(-1538274940, new PaywallScreenLambda(this.dismiss, 13), composer),
                            null, 0.0f, null, colors, composer, 390, 186);
                }
                break;
            }
            default: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    d1.b_2 lambda = OverlayComposables.composable11;
                    y4_2.n(this.dismiss, null, false, null, null, null, lambda, composer, 805306368, 510);
                }
                break;
            }
        }
        // Single exit after the switch; each branch breaks here, whether it built content or took
        // the gate.
        return u6.p_2.a;
    }
}
