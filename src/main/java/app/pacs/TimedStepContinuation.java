/*
 * Continuation frame for PacsRetriever.listSeries. It records the resume value, flags label and
 * re-enters listSeries with 0L and this frame.
 */
package app.pacs;

import app.suspend.ContinuationFrame;

public final class TimedStepContinuation extends ContinuationFrame {
    public int label;
    public Object result;
    public final PacsRetriever owner;

    public TimedStepContinuation(PacsRetriever pacsRetriever, ContinuationFrame continuation) {
        super(continuation);
        this.owner = pacsRetriever;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.listSeries(0L, this);
    }
}
