/*
 * Continuation frame for PacsReceiverManager.withReceiver. It holds an extra arg slot beside
 * channel and store, and re-enters withReceiver with this frame on resume.
 */
package app.pacs;

import app.suspend.ContinuationFrame;
import kotlinx.coroutines.channels.Channel;

public final class ResetStep extends ContinuationFrame {
    public Object arg;
    public Channel channel;
    public int label;
    public PacsReceiverManager store;
    public final PacsReceiverManager owner;
    public Object result;

    public ResetStep(PacsReceiverManager pacsReceiverManager, ContinuationFrame continuation) {
        super(continuation);
        this.owner = pacsReceiverManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null, so the call's input comes from this frame.
        return this.owner.withReceiver(null, this);
    }
}
