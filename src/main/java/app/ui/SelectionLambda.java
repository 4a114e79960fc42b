package app.ui;

/**
 * The navigation suite's items: kind 0 adds none (also lambdas.RouteLambda, kind 14).
 */
public class SelectionLambda implements h7.c_2 {
    public final int kind;

    public SelectionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object scope) {
        return u6.p_2.a;
    }
}
