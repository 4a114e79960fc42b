/*
 * Contract for a job held in a coroutine context. It can be started, cancelled and joined, queried
 * for its state, given children, and given handlers that run on completion or cancellation.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;

public interface CoroutineJob extends CoroutineContext.Element {
    CancellationException getCancellationException();

    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean immediately, d3.p_2 handler);

    boolean isCancelled();

    boolean isCompleted();

    boolean start();

    NodeState attachChild(EventChannel eventChannel);

    void cancel(CancellationException cancellationException);

    DisposableHandle invokeOnCompleted(Function1 function1);

    Object join(a7.c_2 continuation);
}
