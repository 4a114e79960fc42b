package app.ui3;

import app.commands.LoadSelectedImage;

/**
 * kind picks the body. 0 confirms with TRUE, 1 submits text, and any other value reports
 * LoadSelectedImage (the metadata item of the overlay menu).
 */
public final class SubmitAction implements h7.a_2 {
    public final int kind;
    public final h7.c_2 callback;
    public final v0.s0_2 state;

    public SubmitAction(h7.c_2 callback, v0.s0_2 state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // The flag is cleared before the callback runs, so the callback already sees
                // FALSE. The default branch keeps the same order.
                this.state.setValue(Boolean.FALSE);
                this.callback.h(Boolean.TRUE);
                break;
            case 1:
                // Only non-blank text is passed on, trimmed.
                if (!q7.k_2.V((String) this.state.getValue())) {
                    String string = q7.k_2.i0((String) this.state.getValue()).toString();
                    this.callback.h(string);
                }
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                this.callback.h(LoadSelectedImage.INSTANCE);
                break;
        }
        return u6.p_2.a;
    }
}
