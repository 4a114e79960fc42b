/*
 * A CancellationException that names the job it cancels, with value equality. fillInStackTrace
 * stores an empty trace and returns at once, so no trace is captured. equals compares message, job
 * and cause; hashCode combines the same three values, and toString appends the job.
 */
package app.coroutines;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {

    /**
     * Transient, so the job is not serialized along with the exception.
     */
    public final transient EventChannel job;

    public JobCancellationException(String message, Throwable cause, EventChannel job) {
        super(message);
        this.job = job;
        // Skipped for null, so the cause stays uninitialized.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof JobCancellationException) {
                JobCancellationException jobCancellationException = (JobCancellationException) obj;
                if (Intrinsics.areEqual(jobCancellationException.getMessage(), getMessage()) && Intrinsics.areEqual(jobCancellationException.job, this.job) && Intrinsics.areEqual(jobCancellationException.getCause(), getCause())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String message = getMessage();
        // Both the message and the job must be non-null here: a null message fails this check, and
        // a null job throws on its hashCode call.
        Intrinsics.checkNotNull(message);
        int hashCode = (message.hashCode() * 31) + this.job.hashCode();
        Throwable cause = getCause();
        return (hashCode * 31) + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return super.toString() + "; job=" + this.job;
    }
}
