/*
 * Coroutine scope over a fixed context that can be closed like a resource. close cancels the
 * context's Job if there is one.
 */
package app.scope;

import app.context.CoroutineContextHolder;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.JobKey;
import app.runtime.NullChecks;

public final class ScopeHolder implements AutoCloseable, CoroutineScope {
    public final CoroutineContextHolder context;

    public ScopeHolder(CoroutineContextHolder coroutineContext) {
        // A null context is rejected at construction, so getCoroutineContext never returns null.
        NullChecks.checkNotNullParameter("coroutineContext", coroutineContext);
        this.context = coroutineContext;
    }

    @Override
    public final void close() {
        Job coroutineJob = (Job)this.context.get(JobKey.KEY);
        // A context without a Job makes close a no-op.
        if (coroutineJob != null) {
            // Cancels with no cause; children of this job are cancelled with it.
            coroutineJob.cancel(null);
        }
    }

    @Override
    public final CoroutineContextHolder getCoroutineContext() {
        return this.context;
    }
}
