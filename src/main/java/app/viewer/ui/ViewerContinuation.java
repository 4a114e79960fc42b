/*
 * Resume point for ViewerViewModel.loadVolume: it holds the last result and a state word, and on
 * resume re-enters loadVolume with itself.
 */
package app.viewer.ui;

import a7.Continuation;

/** Continuation of {@link ViewerViewModel#loadVolume}. */
public final class ViewerContinuation extends Continuation {
    public Object result;
    public ViewerViewModel state;
    public int stateBits;
    public final ViewerViewModel owner;

    public ViewerContinuation(final ViewerViewModel owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of stateBits before re-entering, the usual Kotlin marker for telling a
        // resumed call from a fresh one.
        this.stateBits |= Integer.MIN_VALUE;

        return ViewerViewModel.loadVolume(this.owner, null, this);
    }
}
