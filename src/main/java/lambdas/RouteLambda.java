package lambdas;

/** Kind 14: the navigation suite's item builder of the app root, which adds no items. */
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
