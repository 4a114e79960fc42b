// Stand-in for kotlin.coroutines.CoroutineContext.Key under its shrunk name.
package y6;

import kotlin.coroutines.CoroutineContext;

public interface h_2<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
}
