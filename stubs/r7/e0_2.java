// Stand-in for kotlinx.coroutines.DeferredCoroutine under its shrunk name: the real coroutine
// behind async.
package r7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.selects.SelectClause1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class e0_2 extends AbstractCoroutine<Object> implements d0_2, y_2 {

    public e0_2(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    public Object await(Continuation continuation) {
        return awaitInternal(continuation);
    }

    @Override
    public Object getCompleted() {
        return getCompletedInternal$kotlinx_coroutines_core();
    }


    @Override
    public SelectClause1<Object> getOnAwait() {
        return (SelectClause1) getOnAwaitInternal();
    }
}
