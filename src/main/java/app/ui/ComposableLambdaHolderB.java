package app.ui;

/**
 * Holds a cached composable lambda wrapping {@link ScreenLambda}.
 */
public abstract class ComposableLambdaHolderB {

    /**
     * Created once at class initialization and shared; it always wraps kind 0 of ScreenLambda.
     */
    public static final d1.b_2 cachedLambda = new d1.b_2(-963187926,
            ScreenLambda.INSTANCE, false);

}
