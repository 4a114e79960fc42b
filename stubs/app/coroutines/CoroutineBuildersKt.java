// Stand-in for kotlinx.coroutines.JobKt under an invented name: checkActive is ensureActive.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class CoroutineBuildersKt {
    private CoroutineBuildersKt() {
    }

    public static void checkActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
