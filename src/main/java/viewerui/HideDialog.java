package viewerui;

/** Kind 19 hides the server editor's delete dialog. */
public final class HideDialog implements functions.Action0 {
    public final v0.s0_2 state;
    public final int kind;

    public HideDialog(v0.s0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
