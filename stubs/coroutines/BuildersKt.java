// Stand-in for kotlinx.coroutines.BuildersKt under an invented package: launch(scope, context,
// block, defaults) is r7.a0_2.r.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BuildersKt {
    private BuildersKt() {
    }

    public static r7.p1_2 launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return r7.a0_2.r(scope, context, block, defaults);
    }
}
