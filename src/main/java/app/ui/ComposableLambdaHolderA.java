package app.ui;

/**
 * Holds a cached composable lambda wrapping {@link ScopeContent}.
 */
public abstract class ComposableLambdaHolderA {

    /**
     * Built once when the class is initialized; every reader gets the same instance.
     */
    public static final d1.b_2 cachedLambda = new d1.b_2(2012408834,
            ScopeContent.INSTANCE, false);

}
