// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow under its shrunk name: the read-only view
// of a state flow.
package u7;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"unchecked", "rawtypes"})
public class d0_2<T> implements StateFlow<T> {
    /** The state flow it views, as the decompiled callers read it. */
    public final StateFlow<T> state;

    public d0_2(StateFlow<T> flow) {
        this.state = flow;
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return state.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return state.collect(collector, continuation);
    }
}
