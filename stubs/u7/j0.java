// Stand-in for kotlinx.coroutines.flow factories merged under one shrunk name, each handing on to
// the real one: a MutableSharedFlow(), b MutableStateFlow(), k receiveAsFlow, l stateIn.
package u7;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class j0 {
    private j0() {
    }

    public static <T> i0_2<T> a(int replay, int extraBufferCapacity, t7.a_2 onBufferOverflow) {
        return new i0_2(SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow.real()));
    }

    public static <T> s0_2<T> b(T initial) {
        return new s0_2<>(initial);
    }

    public static <T> d_2<T> k(ReceiveChannel<? extends T> channel) {
        return d_2.of(FlowKt.receiveAsFlow(channel));
    }

    public static <T> d0_2<T> l(Flow<? extends T> flow, CoroutineScope scope, SharingStarted started, T initial) {
        return new d0_2<>(FlowKt.stateIn(flow, scope, started, initial));
    }
}
