/*
 * Continuation frame for PacsRetriever.retrieve. It carries the request, file, server, session and
 * previous value as public fields beside result and label.
 */
package app.pacs;

import app.dicom.report.PacsServer;
import app.dicom.report.RetrieveRequest;
import app.pacs.ui.PacsStateUpdater;
import app.suspend.ContinuationFrame;

import java.io.File;

public final class FetchStudyContinuation extends ContinuationFrame {
    public RetrieveRequest association;
    public File file;
    public PacsServer node;
    public Object previousValue;
    public PacsStateUpdater session;
    public int label;
    public Object result;
    public final PacsRetriever owner;

    public FetchStudyContinuation(PacsRetriever pacsRetriever, ContinuationFrame continuation) {
        super(continuation);
        this.owner = pacsRetriever;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the label's lower bits intact while marking the call as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        // All three data arguments are null, so retrieve gets its inputs only through this frame.
        return this.owner.retrieve(null, null, null, this);
    }
}
