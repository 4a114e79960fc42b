/*
 * Forwards to one of two sliders chosen by kind: kind 0 calls ViewerOverlaysKt.sliceSlider, and
 * any other value calls ViewerPanelsKt.FrameSlider. Each call gets the stored start index, end
 * index, navigator and modifier plus a flags value from v0.d_2.W.
 */
package app.viewer.ui;

public final class SwitchableContent implements h7.e_2 {
    public final int endIndex;
    public final int kind;
    public final h7.c_2 navigator;
    public final h1.q_2 modifier;
    public final int startIndex;

    public SwitchableContent(int startIndex, int endIndex, h7.c_2 navigator, h1.q_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.navigator = navigator;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object o, Object o1) {
        // Only 0 has its own case; every other kind falls through to the frame slider with a
        // different flags argument.
        switch (this.kind) {
            case 0: {
                v0.o_2 composer = (v0.o_2) o;
                int updatedFlags = v0.d_2.W(1);
                ViewerOverlaysKt.sliceSlider(this.startIndex, this.endIndex, this.navigator, this.modifier, composer, updatedFlags);
                break;
            }
            default: {
                v0.o_2 composer = (v0.o_2) o;
                int updatedFlags = v0.d_2.W(3073);
                ViewerPanelsKt.FrameSlider(this.startIndex, this.endIndex, this.navigator, this.modifier, composer, updatedFlags);
                break;
            }
        }
        return u6.p_2.a;
    }
}
