// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under an odd package name, with the shrunk
// members that callers use: i is compareAndSet, j is setValue, k(expected, value) sets the value
// (expected null) or compares and sets. u7.s0_2 is the class behind it.
package u7;

@SuppressWarnings("rawtypes")
public interface MutableStateFlow<T> extends app.flow.StateCell<T> {

    @Override
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);

    default boolean i(T expect, T update) {
        return compareAndSet(expect, update);
    }

    default void j(T value) {
        setValue(value);
    }

    default boolean k(T expect, T update) {
        if (expect == null) {
            setValue(update);
            return true;
        }
        return compareAndSet(expect, update);
    }
}
