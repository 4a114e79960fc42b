// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under an invented name: the real one.
package app.suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class ContinuationBase extends SuspendLambda {
    @SuppressWarnings("unchecked")
    public ContinuationBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
