// Stand-in for kotlinx.coroutines.ThreadContextElement under its shrunk name: g is
// updateThreadContext.
package w7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public interface t_2 extends ThreadContextElement<Object> {
    default Object g(CoroutineContext context) {
        return updateThreadContext(context);
    }
}
