// Stand-in for kotlinx.coroutines.flow.CallbackFlowBuilder under an invented package: the real
// callbackFlow over the block, with the given context, capacity and overflow.
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CallbackFlowBuilder implements u7.d_2<Object> {
    private final kotlinx.coroutines.flow.Flow<Object> flow;

    public CallbackFlowBuilder(Function2 block, CoroutineContext context, int capacity, app.channels.BufferOverflow onBufferOverflow) {
        this.flow = FlowKt.flowOn(FlowKt.buffer(FlowKt.callbackFlow(block), capacity, onBufferOverflow.real()), context);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
