/*
 * Two-argument callback that forwards its stored container and dismiss action to one of two
 * screens. Kind 0 goes to PaywallDialog and any other kind goes to ViewerScreen, each time with
 * flags from v0.d_2.W(1) and the composer taken from the first argument.
 */
package app.paywall;

import app.dicom.DicomAppContainer;
import app.ui.util.ViewerComponentsKt;
import app.viewer.ui.ViewerPanelsKt;

public final class ScreenActionLambda implements h7.e_2 {

    public final int kind;
    public final DicomAppContainer container;
    public final h7.a_2 dismiss;

    /**
     * The third constructor argument is neither stored nor read.
     */
    public ScreenActionLambda(DicomAppContainer dicomAppContainer, h7.a_2 action, int ignored, int n) {
        this.kind = n;
        this.container = dicomAppContainer;
        this.dismiss = action;
    }

    @Override
    public final Object f(Object arg1, Object arg2) {
        v0.o_2 composer = (v0.o_2) arg1;
        ((Integer) arg2).getClass();
        // The second argument is only cast, so a non-Integer value fails with ClassCastException
        // and a null one with NullPointerException; its value is not used otherwise.
        switch (this.kind) {
            case 0: {
                int flags = v0.d_2.W(1);
                ViewerComponentsKt.PaywallDialog(this.container, this.dismiss, composer, flags);
                break;
            }
            default: {
                int flags = v0.d_2.W(1);
                ViewerPanelsKt.ViewerScreen(this.container, this.dismiss, composer, flags);
                break;
            }
        }
        return u6.p_2.a;
    }
}
