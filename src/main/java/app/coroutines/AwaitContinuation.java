/*
 * A continuation that waits on a job and, when cancelled, reports the awaited job's own failure
 * where one exists.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends CancellableContinuation {

    public final EventChannel job;

    public AwaitContinuation(Continuation continuation, EventChannel job) {
        super(1, continuation);
        this.job = job;
    }

    @Override
    public final String nameString() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable cancellationCause(EventChannel eventChannel) {
        // The state is read from the awaited job, not from the job passed in. A finishing root
        // cause wins, then a completed-exceptionally cause, and only then the passed job's
        // cancellation exception.
        Object obj = EventChannel.stateUpdater.get(this.job);
        if (obj instanceof FinishingState) {
            Throwable rootCause = ((FinishingState) obj).getRootCause();
            if (rootCause != null) {
                return rootCause;
            }
        }
        if (obj instanceof CompletedExceptionally) {
            return ((CompletedExceptionally) obj).cause;
        }
        return eventChannel.getCancellationException();
    }
}
