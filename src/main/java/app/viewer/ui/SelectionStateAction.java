package app.viewer.ui;

/**
 * Leaves the series list's multi-select mode by clearing the picked series: kind 6 on a back
 * press, kind 7 from the selection bar's close button.
 */
public final class SelectionStateAction implements h7.a_2 {
    public final v0.s0_2 picked;
    public final int kind;

    public SelectionStateAction(v0.s0_2 picked, int kind) {
        this.picked = picked;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.picked.setValue(v6.u_2.d);
        return u6.p_2.a;
    }
}
