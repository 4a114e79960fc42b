package lambdas;

/** Kind 14: the navigation suite's item builder of the app root (app.ui.SelectionLambda, which adds no items) under the name the root uses. */
public final class RouteLambda extends app.ui.SelectionLambda {
    public RouteLambda(int kind) {
        super(kind);
    }
}
