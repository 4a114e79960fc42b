// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under an invented name: updateState
// sets the value (expected null) or compares and sets. u7.s0_2 is the class behind it.
package app.flow;

@SuppressWarnings("rawtypes")
public interface StateCell<T> extends kotlinx.coroutines.flow.MutableStateFlow<T> {

    @Override
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);

    default boolean updateState(T expect, T update) {
        if (expect == null) {
            setValue(update);
            return true;
        }
        return compareAndSet(expect, update);
    }
}
