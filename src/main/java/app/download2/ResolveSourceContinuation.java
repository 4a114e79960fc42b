/*
 * Keeps the transform, sink, progress listener, cursor and a saved value across a suspension of
 * Repository.openLinkedSource. On resume it calls openLinkedSource with three nulls and itself.
 */
package app.download2;

import app.dicom2.ExtractionSink;
import app.mega.ProgressListener;

// Suspension state for Repository.openLinkedSource.
public final class ResolveSourceContinuation extends a7.c_2 {
   public Object savedValue;
   public Transform transform;
   public ExtractionSink sink;
   public ProgressListener progressListener;
   public a8.e_2 cursor;
   public Object result;
   public int label;
   public final Repository repository;

   public ResolveSourceContinuation(Repository repository, a7.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   public final Object o(Object result) {
      this.result = result;
      // Only the top bit changes; for example, a label of 3 becomes 0x80000003.
      this.label |= Integer.MIN_VALUE;
      return this.repository.openLinkedSource(null, null, null, this);
   }
}
