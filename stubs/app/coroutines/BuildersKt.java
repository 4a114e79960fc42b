// Stand-in for kotlinx.coroutines.BuildersKt under an odd package: r is launch (r7.a0_2.r).
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BuildersKt {
    private BuildersKt() {
    }

    public static r7.p1_2 r(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return r7.a0_2.r(scope, context, block, defaults);
    }
}
