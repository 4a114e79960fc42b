// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow under its shrunk name: the read-only view
// of a state flow.
package u7;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"unchecked", "rawtypes"})
public class d0_2<T> implements StateFlow<T> {
    private final StateFlow<T> flow;
    /** The state flow it views, as the decompiled callers read it. */
    public final StateFlow<T> state;

    public d0_2(StateFlow<T> flow) {
        this.flow = flow;
        this.state = flow;
    }

    @Override
    public T getValue() {
        return flow.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
