/*
 * Job completion handler whose behavior depends on kind. Kind 0 passes the cause to a stored
 * Function1. Every other kind resumes a stored AwaitContinuation from the final state of the job
 * this node belongs to. Every kind reports itself as not active.
 */
package app.coroutines;

import errors.ErrorReporter;
import kotlin.jvm.functions.Function1;

public final class ResumeHandler extends JobNode {

    public final int kind;

    public final Object target;

    public ResumeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean isActive() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void invoke(Throwable cause) {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(cause);
                return;
            default:
                AwaitContinuation awaitContinuation = (AwaitContinuation) this.target;
                EventChannel job = job();
                // A CompletedExceptionally state resumes the continuation with the unwrapped
                // cause; any other state resumes it with StackTraceRecovery.toThrowable of the
                // state.
                Object obj = EventChannel.stateUpdater.get(job);
                if (obj instanceof CompletedExceptionally) {
                    awaitContinuation.resume(ErrorReporter.unwrap(((CompletedExceptionally) obj).cause));
                    return;
                } else {
                    awaitContinuation.resume(StackTraceRecovery.toThrowable(obj));
                    return;
                }
        }
    }
}
