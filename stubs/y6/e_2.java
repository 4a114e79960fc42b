// Stand-in for kotlin.coroutines.ContinuationInterceptor's companion under its shrunk name: d is
// the real ContinuationInterceptor.Key.
package y6;

import kotlin.coroutines.ContinuationInterceptor;

public final class e_2 {
    public static final ContinuationInterceptor.Key d = ContinuationInterceptor.Key;

    private e_2() {
    }
}
