// Stand-in for the Compose runtime's ComposableLambdaKt: rememberComposableLambda.
package d1;

public final class g_2 {
    /** the empty ThreadMap (see d1.f_2) */
    public static final Object a = new f_2(new long[0], new Object[0]);

    private g_2() {
    }

    /** rememberComposableLambda: remembered under the key, so that it keeps its identity; its block is the latest one. */
    public static b_2 b(int key, Object block, androidx.compose.runtime.Composer composer) {
        composer.R(key);
        Object v = composer.H();
        b_2 lambda;
        if (v instanceof b_2) {
            lambda = (b_2) v;
            lambda.block = block;
        } else {
            lambda = new composeinternal.ComposableLambdaImpl(key, block, true);
            composer.b0(lambda);
        }
        composer.p(false);
        return lambda;
    }
}
