// Stand-in for kotlinx.coroutines.flow.Flow under its shrunk name; of() wraps a real flow.
package u7;

import kotlinx.coroutines.flow.Flow;

public interface d_2<T> extends app.flow.Flow<T> {
    @SuppressWarnings("unchecked")
    static <T> d_2<T> of(Flow<T> flow) {
        if (flow == null || flow instanceof d_2) {
            return (d_2<T>) flow;
        }
        return flow::collect;
    }
}
