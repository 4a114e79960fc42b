/*
 * Keeps the arguments of one of two panel calls so they can be made later. f casts its first
 * argument, checks the second, and passes the stored owner, first, second, fraction and state to
 * overlayText when kind is 0, or to FrameInfoText for any other kind.
 */
package app.viewer.ui;

import app.gl.DisplayParams;

public final class DeferredAction implements h7.e_2 {
    public final ViewerUiState owner;
    public final Object first;
    public final Object second;
    public final h1.q_2 state;
    public final float fraction;
    /**
     * Chooses the target in f: 0 casts first and second to ImagingUiState and DisplayParams, any
     * other value casts them to Double.
     */
    public final int kind;

    /**
     * The changed argument is accepted but never stored.
     */
    public DeferredAction(ViewerUiState viewerState, Object first, Object second, float fraction, h1.q_2 state, int changed, int kind) {
        this.kind = kind;
        this.owner = viewerState;
        this.first = first;
        this.second = second;
        this.fraction = fraction;
        this.state = state;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                ViewerOverlaysKt.overlayText(this.owner, (ImagingUiState) this.first, (DisplayParams) this.second, this.fraction, this.state, composer, v0.d_2.W(1));
                return u6.p_2.a;
            default:
                ((Integer) obj2).getClass();
                ViewerPanelsKt.FrameInfoText(this.owner, (Double) this.first, (Double) this.second, this.fraction, this.state, composer, v0.d_2.W(1));
                return u6.p_2.a;
        }
    }
}
