// Stand-in for kotlinx.coroutines.BuildersKt under an invented name: launch is r7.a0_2.r and
// runBlocking r7.a0_2.v.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static r7.p1_2 launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return r7.a0_2.r(scope, context, block, defaults);
    }

    public static Object runBlocking(CoroutineContext context, Function2 block) throws InterruptedException {
        return r7.a0_2.v(context, block);
    }
}
