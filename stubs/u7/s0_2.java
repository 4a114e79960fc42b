// Stand-in for kotlinx.coroutines.flow.StateFlowImpl under its shrunk name: a MutableStateFlow
// that hands every call to a real one from kotlinx.coroutines (the shared-flow calls through i0_2;
// i and k are MutableStateFlow's).
package u7;

import kotlinx.coroutines.flow.StateFlowKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class s0_2<T> extends i0_2<T> implements MutableStateFlow<T> {
    private final kotlinx.coroutines.flow.MutableStateFlow<T> flow;

    public s0_2(T initial) {
        this(StateFlowKt.MutableStateFlow(initial));
    }

    private s0_2(kotlinx.coroutines.flow.MutableStateFlow<T> flow) {
        super(flow);
        this.flow = flow;
    }

    @Override
    public T getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(T value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public String toString() {
        return flow.toString();
    }
}
