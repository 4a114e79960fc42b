package app.ui;

/**
 * The navigation suite's items: kind 0 adds none.
 */
public final class SelectionLambda implements h7.c_2 {
    public final int kind;

    public SelectionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object scope) {
        return u6.p_2.a;
    }
}
