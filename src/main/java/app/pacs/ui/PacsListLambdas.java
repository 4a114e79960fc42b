/*
 * One three-argument callback class shared by eight singletons that differ only in kind, each
 * drawing a fixed piece of the PACS list or its dialog buttons. d switches on kind and casts the
 * receiver to a lazy item scope for kinds 0, 2, 3 and 5 or to an x.t0_2 scope for kinds 1, 4, 6
 * and 7. It passes the receiver with its expected name to i7.k_2.f, then emits text or a spacer
 * through the composer taken from the second argument. The third argument must be a Number; every
 * branch returns u6.p_2.a.
 */
package app.pacs.ui;

import app.dateinput.b9;
import app.dateinput.c9;
import app.dateinput.f4_2;
import app.dateinput.w8;
import app.dateinput.y4_2;

import ru.angiografist.viewer.R;

public final class PacsListLambdas implements h7.f_2 {
    /**
     * Kinds 0 to 7 are fixed here, and PacsComposableCache and PacsButtonComposables wrap these
     * instances, so renumbering changes what they draw.
     */
    public static final PacsListLambdas serversItem = new PacsListLambdas(0);
    public static final PacsListLambdas addButton = new PacsListLambdas(1);
    public static final PacsListLambdas spacerTop = new PacsListLambdas(2);
    public static final PacsListLambdas spacerBottom = new PacsListLambdas(3);
    public static final PacsListLambdas clearButton = new PacsListLambdas(4);
    public static final PacsListLambdas emptyJournal = new PacsListLambdas(5);
    public static final PacsListLambdas okButton = new PacsListLambdas(6);
    public static final PacsListLambdas cancelButton = new PacsListLambdas(7);
    public final int kind;

    /**
     * Any id outside 0 to 6 falls into the default branch and draws the cancel string.
     */
    public PacsListLambdas(int id) {
        this.kind = id;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i7.k_2.f("$this$item", itemScope);
                // Each branch uses the same test: 17 masks bits 0 and 4, so it draws unless bit 4
                // is set with bit 0 clear and composer.y() is true, in which case it calls
                // composer.M() instead. Example: changed 16 gives 16 and may skip; changed 17
                // gives 17 and always draws.
                if ((changed & 17) != 16 || !composer.y()) {
                    String serversTitle = f.a_2.G(R.string.pacs_servers, composer);
                    v0.c2 typographyLocal = c9.a;
                    // The title passes 0L as its color and takes style field i from the value
                    // composer.k returns for c9.a.
                    w8.b(serversTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((b9) composer.k(typographyLocal)).i, composer, 0, 0, 65534);
                    String activeHint = f.a_2.G(R.string.pacs_active_hint, composer);
                    o2.k0 hintStyle = ((b9) composer.k(typographyLocal)).l;
                    // The hint differs from the title by passing color s_3, read from q0.o1_2.a,
                    // and style field l, reusing the typographyLocal key.
                    w8.b(activeHint, null, ((q0.m1_2) composer.k(q0.o1_2.a)).s_3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65530);
                } else {
                    composer.M();
                }
                return u6.p_2.a;
            }
            case 1: {
                x.t0_2 buttonScope = (x.t0_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i7.k_2.f("$this$FilledTonalButton", buttonScope);
                if ((changed & 17) != 16 || !composer.y()) {
                    // Kind 1 draws d8.a_2.t() through f4_2.b, then x.d_2.a with an 8 value, then
                    // the pacs_add label; reordering these calls changes their sequence inside the
                    // button.
                    f4_2.b(d8.a_2.t(), null, null, 0L, composer, 48, 12);
                    x.d_2.a(androidx.compose.foundation.layout.c_2.q(8), composer);
                    w8.b(f.a_2.G(R.string.pacs_add, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.M();
                }
                return u6.p_2.a;
            }
            case 2: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i7.k_2.f("$this$item", itemScope);
                if ((changed & 17) != 16 || !composer.y()) {
                    // Kinds 2 and 3 have identical bodies, so editing one spacer does not change
                    // the other.
                    y4_2.h(androidx.compose.foundation.layout.b_2.i(h1.n_2.a, 0.0f, 8, 1), 0.0f, 0L, composer, 6, 6);
                } else {
                    composer.M();
                }
                return u6.p_2.a;
            }
            case 3: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i7.k_2.f("$this$item", itemScope);
                if ((changed & 17) != 16 || !composer.y()) {
                    y4_2.h(androidx.compose.foundation.layout.b_2.i(h1.n_2.a, 0.0f, 8, 1), 0.0f, 0L, composer, 6, 6);
                } else {
                    composer.M();
                }
                return u6.p_2.a;
            }
            case 4: {
                x.t0_2 buttonScope = (x.t0_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i7.k_2.f("$this$TextButton", buttonScope);
                if ((changed & 17) != 16 || !composer.y()) {
                    // Kinds 4, 6 and 7 differ only in the string resource they read:
                    // pacs_journal_clear, ok and cancel.
                    w8.b(f.a_2.G(R.string.pacs_journal_clear, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.M();
                }
                return u6.p_2.a;
            }
            case 5: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i7.k_2.f("$this$item", itemScope);
                if ((changed & 17) != 16 || !composer.y()) {
                    String emptyText = f.a_2.G(R.string.pacs_journal_empty, composer);
                    o2.k0 emptyStyle = ((b9) composer.k(c9.a)).k;
                    long emptyColor = ((q0.m1_2) composer.k(q0.o1_2.a)).s_3;
                    // Kind 5 is the only text here that also passes a modifier, built the same way
                    // as the spacers' modifier, and it passes 48 rather than 0 right after the
                    // composer.
                    w8.b(emptyText, androidx.compose.foundation.layout.b_2.i(h1.n_2.a, 0.0f, 8, 1), emptyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 48, 0, 65528);
                } else {
                    composer.M();
                }
                return u6.p_2.a;
            }
            case 6: {
                x.t0_2 buttonScope = (x.t0_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i7.k_2.f("$this$TextButton", buttonScope);
                if ((changed & 17) != 16 || !composer.y()) {
                    w8.b(f.a_2.G(R.string.ok, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.M();
                }
                return u6.p_2.a;
            }
            // Kind 7 and any other unmatched kind end up here.
            default: {
                x.t0_2 buttonScope = (x.t0_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i7.k_2.f("$this$TextButton", buttonScope);
                if ((changed & 17) != 16 || !composer.y()) {
                    w8.b(f.a_2.G(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.M();
                }
                return u6.p_2.a;
            }
        }
    }
}
