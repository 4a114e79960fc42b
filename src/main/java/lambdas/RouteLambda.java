package lambdas;

/** Kind 14 is the items of the app's navigation suite: it has none, so the suite shows its content alone. */
public final class RouteLambda implements h7.c_2 {
    public final int kind;

    public RouteLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
