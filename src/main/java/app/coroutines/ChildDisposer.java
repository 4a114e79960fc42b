/*
 * Completion handler for one of several deferred children that are awaited together. All of them
 * share a ChildCompletionCounter and a CancellableContinuation. The first child to fail resumes
 * the continuation with its exception and then disposes every sibling's registration through the
 * DisposeHandlersOnCancel held in disposerUpdater. Normal completions count down the shared
 * counter, and the call that reaches zero resumes with all the children's results, in array order.
 */
package app.coroutines;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChildDisposer extends JobNode {

    public final ChildCompletionCounter counter;

    public final CancellableContinuation continuation;

    /**
     * This child's registration. DisposeHandlersOnCancel disposes it, so it must be assigned
     * before any disposeAll runs.
     */
    public DisposableHandle handle;
    private volatile Object _disposer$volatile;

    public static final AtomicReferenceFieldUpdater disposerUpdater = AtomicReferenceFieldUpdater.newUpdater(ChildDisposer.class, Object.class, "_disposer$volatile");

    public ChildDisposer(ChildCompletionCounter childCompletionCounter, CancellableContinuation cancellableContinuation) {
        this.counter = childCompletionCounter;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        CancellableContinuation cancellableContinuation = this.continuation;
        if (cause != null) {
            m4.a_2 tryResume = cancellableContinuation.tryResume(new CompletedExceptionally(cause, false), null);
            // Only a non-null token lets this handler finish the resume and dispose the siblings;
            // a null token ends the call here.
            if (tryResume != null) {
                cancellableContinuation.completeResume(tryResume);
                DisposeHandlersOnCancel disposeHandlersOnCancel = (DisposeHandlersOnCancel) disposerUpdater.get(this);
                if (disposeHandlersOnCancel != null) {
                    disposeHandlersOnCancel.disposeAll();
                    return;
                }
                return;
            }
            return;
        }
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = ChildCompletionCounter.UPDATER;
        // Example: with three children outstanding, the first two normal completions decrement the
        // counter and return, and the third brings it from 1 to 0 and builds the list.
        if (atomicIntegerFieldUpdater.decrementAndGet(this.counter) == 0) {
            ChildCompletionCounter childCompletionCounter = this.counter;
            Deferred[] deferredArr = childCompletionCounter.children;
            ArrayList arrayList = new ArrayList(deferredArr.length);
            for (Deferred deferred : deferredArr) {
                arrayList.add(deferred.getCompleted());
            }
            cancellableContinuation.resume(arrayList);
        }
    }
}
