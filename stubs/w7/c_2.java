// Stand-in for kotlinx.coroutines.internal.ContextScope under its shrunk name: a scope over a
// given context.
package w7;

import kotlin.coroutines.CoroutineContext;

public final class c_2 implements coroutinesinternal.ContextScope {
    private final CoroutineContext context;

    public c_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
