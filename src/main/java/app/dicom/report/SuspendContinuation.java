/*
 * Holds the resume state for StreamMapper.computeAsync: invokeSuspend records the result, sets the
 * sign bit of label, and calls computeAsync again with a null first argument and this
 * continuation.
 */
package app.dicom.report;

import app.stream.StreamMapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final StreamMapper owner;

   public SuspendContinuation(StreamMapper owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.computeAsync(null, this);
   }
}
