// Stand-in for kotlinx.coroutines.flow.StateFlowKt under an invented name: MutableStateFlow().
package app.flow;

public final class FlowUtils {
    private FlowUtils() {
    }

    public static <T> u7.s0_2<T> createMutableStateFlow(T initial) {
        return u7.j0.b(initial);
    }
}
