/*
 * Timer contract: run a Runnable after a delay, or resume a continuation later.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface DelayScheduler {
    DisposableHandle invokeOnTimeout(long time, Runnable runnable, CoroutineContext context);

    void scheduleResume(long time, CancellableContinuation cancellableContinuation);
}
