/*
 * Continuation frame for PacsReceiverManager.start. On resume it stores the incoming value and the
 * flagged label, then calls start with this frame.
 */
package app.pacs;

import app.suspend.ContinuationFrame;
import kotlinx.coroutines.channels.Channel;

public final class LoadStep extends ContinuationFrame {
    public Channel channel;
    public int label;
    public PacsReceiverManager store;
    public final PacsReceiverManager owner;
    public Object result;

    public LoadStep(PacsReceiverManager pacsReceiverManager, ContinuationFrame continuation) {
        super(continuation);
        this.owner = pacsReceiverManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added without disturbing the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        // start receives only this frame, so the channel and store fields are the frame's own
        // slots.
        return this.owner.start(this);
    }
}
