// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under an invented name: the real one.
package app.suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationFrame extends ContinuationImpl {
    @SuppressWarnings("unchecked")
    public ContinuationFrame(Continuation completion) {
        super(completion);
    }
}
