/*
 * A coroutine tied to one thread and one event loop, active from construction.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.locks.LockSupport;

public final class BlockingEventLoopTask extends BaseCoroutine {

    public final Thread thread;

    public final EventLoop eventLoop;

    public BlockingEventLoopTask(CoroutineContext context, Thread thread, EventLoop eventLoop) {
        super(context, true);
        this.thread = thread;
        this.eventLoop = eventLoop;
    }

    @Override
    public final void wake(Object obj) {
        // wake unparks the stored thread so it can continue, but it skips the unpark when the call
        // already runs on that thread.
        if (!Intrinsics.areEqual(Thread.currentThread(), this.thread)) {
            LockSupport.unpark(this.thread);
        }
    }
}
