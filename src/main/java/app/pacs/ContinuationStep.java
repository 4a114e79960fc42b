/*
 * Continuation frame that lets PacsRetriever.measureFile resume after a suspension. It stores the
 * resumed value and re-enters measureFile with this frame.
 */
package app.pacs;

import app.suspend.ContinuationFrame;

public final class ContinuationStep extends ContinuationFrame {
    public Object result;
    public int label;
    public final PacsRetriever owner;

    public ContinuationStep(PacsRetriever pacsRetriever, ContinuationFrame continuation) {
        super(continuation);
        this.owner = pacsRetriever;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the frame as resumed
        this.label |= Integer.MIN_VALUE;
        // Both arguments are passed as null; only this frame carries data into the call.
        return this.owner.measureFile(null, null, this);
    }
}
