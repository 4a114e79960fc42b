/*
 * Carries the state of a suspended Repository.openSource call, including the sink, progress
 * listener and source id. On resume it calls the static openSource again with the repository, a
 * literal id and nulls, and this object.
 */
package app.download2;

import app.dicom2.ExtractionSink;
import app.mega.ProgressListener;

import java.io.IOException;
import java.net.URISyntaxException;
import java.security.NoSuchAlgorithmException;

// Suspension state for Repository.openSource.
public final class DecodeContinuation extends a7.c_2 {
   public Repository savedRepository;
   public ExtractionSink sink;
   public ProgressListener progressListener;
   public long sourceId;
   public Object result;
   public int label;
   public final Repository repository;

   public DecodeContinuation(Repository repository, a7.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   /**
    * o declares IOException, URISyntaxException and NoSuchAlgorithmException, so any of them
    * raised by the re-entered call propagate to whoever resumes this object.
    */
   public final Object o(Object result) throws IOException, URISyntaxException, NoSuchAlgorithmException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return Repository.openSource(this.repository, 0L, null, null, this);
   }
}
