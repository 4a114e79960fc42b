// Stand-in for kotlinx.coroutines.flow.FlowKt under an invented name: flowOn hands on to the real
// operator.
package app.flow;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowOperators {
    private FlowOperators() {
    }

    public static <T> u7.d_2<T> flowOn(kotlinx.coroutines.flow.Flow<T> flow, CoroutineContext context) {
        return u7.d_2.of(FlowKt.flowOn(flow, context));
    }
}
