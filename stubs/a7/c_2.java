// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its shrunk name: a real
// ContinuationImpl whose o is invokeSuspend, so decompiled suspend functions run on real coroutines.
package a7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements y6.d_2<Object> {

    @SuppressWarnings("unchecked")
    public c_2(Continuation completion) {
        super((Continuation<Object>) completion);
    }

    @SuppressWarnings("unchecked")
    public c_2(Continuation completion, CoroutineContext context) {
        super((Continuation<Object>) completion, context);
    }

    public abstract Object o(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return o(result);
    }

    /**
     * Never called: it only lets Kotlin subclasses see invokeSuspend(Result) as implemented here
     * (the JVM calls the one above, which takes the raw result).
     */
    protected final Object invokeSuspend(kotlin.Result<Object> result) {
        throw new UnsupportedOperationException();
    }
}
