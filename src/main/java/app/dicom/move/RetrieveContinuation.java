/*
 * Holds the state of AetService.retrieve across a suspension: the service, the association,
 * another value, the response handler, the resume result and the step label.
 */
package app.dicom.move;

import org.dcm4che3.net.Association;

import a7.ContinuationImpl;
import app.dicom.retrieve.AetService;

// Suspension state for AetService.retrieve.
public final class RetrieveContinuation extends ContinuationImpl {
    public AetService L$0;
    public Association L$1;
    public Object L$2;
    public RetrieveResponseHandler L$3;
    public Object result;
    public int label;
    public final AetService this$0;

    public RetrieveContinuation(AetService aetService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = aetService;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Stores the resume value, marks the resumption in the top bit of label, and re-enters
        // retrieve with null arguments and this object.
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.retrieve(null, null, null, null, this);
    }
}
