/*
 * Continuation frame for PacsReceiverManager.stop. On resume it records the incoming value, sets
 * the sign bit of label and calls stop again with this frame.
 */
package app.pacs;

import app.suspend.ContinuationFrame;
import kotlinx.coroutines.channels.Channel;

public final class DeleteStep extends ContinuationFrame {
    public Channel channel;
    public int label;
    public PacsReceiverManager store;
    public final PacsReceiverManager owner;
    public Object result;

    public DeleteStep(PacsReceiverManager pacsReceiverManager, ContinuationFrame continuation) {
        super(continuation);
        this.owner = pacsReceiverManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower bits of label, the resume point, unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.stop(this);
    }
}
