// Stand-in for kotlinx.coroutines.flow.FlowCollector under its shrunk name: a is emit; of() wraps
// a real collector.
package u7;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface h_2 extends FlowCollector<Object> {

    Object a(Object value, y6.d_2 continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return a(value, y6.d_2.of(continuation));
    }

    static h_2 of(FlowCollector collector) {
        if (collector == null || collector instanceof h_2) {
            return (h_2) collector;
        }
        return collector::emit;
    }
}
