/*
 * Disposes the registrations of a group of ChildDisposer handlers, either when called directly or
 * when run as a cancellation handler.
 */
package app.coroutines;

import i7.Intrinsics;

public final class DisposeHandlersOnCancel implements Transform {

    public final ChildDisposer[] handlers;

    public DisposeHandlersOnCancel(ChildDisposer[] childDisposerArr) {
        this.handlers = childDisposerArr;
    }

    @Override
    public final void invoke(Throwable cause) {
        disposeAll();
    }

    public final void disposeAll() {
        for (ChildDisposer childDisposer : this.handlers) {
            // Each handle must already be assigned. A null handle ends the loop with an exception,
            // and the handles after it are not disposed.
            DisposableHandle disposableHandle = childDisposer.handle;
            if (disposableHandle != null) {
                disposableHandle.dispose();
            } else {
                Intrinsics.j("handle");
                throw null;
            }
        }
    }

    public final String toString() {
        // Arrays use Object.toString, so this shows the array's identity rather than its elements.
        return "DisposeHandlersOnCancel[" + this.handlers + ']';
    }
}
