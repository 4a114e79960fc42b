/*
 * Continuation frame for PacsReceiverManager.restart. On resume it stores the incoming value,
 * flags label and calls restart with this frame.
 */
package app.pacs;

import app.suspend.ContinuationFrame;
import kotlinx.coroutines.channels.Channel;

public final class StoreStep extends ContinuationFrame {
    public Channel channel;
    public int label;
    public PacsReceiverManager store;
    public final PacsReceiverManager owner;
    public Object result;

    public StoreStep(PacsReceiverManager pacsReceiverManager, ContinuationFrame continuation) {
        super(continuation);
        this.owner = pacsReceiverManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is OR-ed in, so the lower bits of label still name the resume point.
        this.label |= Integer.MIN_VALUE;
        // restart receives only this frame; channel and store are public slots on it.
        return this.owner.restart(this);
    }
}
