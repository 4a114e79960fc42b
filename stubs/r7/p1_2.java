// Stand-in for kotlinx.coroutines.StandaloneCoroutine under its shrunk name: the real coroutine
// that launch (a0_2.r) starts; an uncaught failure goes to the context's exception handler.
package r7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class p1_2 extends AbstractCoroutine<Object> implements app.coroutines.EventChannel, y_2 {

    public p1_2(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
