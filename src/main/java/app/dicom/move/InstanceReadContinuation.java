/*
 * Holds the state of CStoreSender.sendInstance across a suspension: the sender, a value in L$0,
 * the DicomInputStream in L$1, the resume result and the step label.
 */
package app.dicom.move;

import java.io.IOException;

import org.dcm4che3.io.DicomInputStream;

import a7.ContinuationImpl;

// Suspension state for CStoreSender.sendInstance.
public final class InstanceReadContinuation extends ContinuationImpl {
    public r7.q_2 L$0;
    public DicomInputStream L$1;
    public Object result;
    public int label;
    public final CStoreSender this$0;

    public InstanceReadContinuation(CStoreSender cStoreSender, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cStoreSender;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws IOException {
        // Stores the resume value, sets the top bit of label to mark the resumption, and re-enters
        // sendInstance with null arguments and this object.
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return CStoreSender.sendInstance(this.this$0, null, null, this);
    }
}
