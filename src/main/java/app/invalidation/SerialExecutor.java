/*
 * Executes submitted tasks one at a time. Each runnable is queued inside a b.o_2 wrapper that also
 * references this executor. The queue head is handed to the executor at m.a_2.M().h.i only while
 * no task is active.
 */
package app.invalidation;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public Runnable active;
    public final ArrayDeque queue = new ArrayDeque();
    public final Object lock = new Object();

    public final void drainNext() {
        // execute calls this while it already holds the lock, which reentrant Java monitors
        // permit.
        synchronized (this.lock) {
            Runnable runnable = (Runnable) this.queue.poll();
            this.active = runnable;
            if (runnable != null) {
                m.a_2.M().h.i.execute(runnable);
            }
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.queue.offer(new b.o_2(runnable, 4, this));
            if (this.active == null) {
                drainNext();
            }
        }
    }
}
