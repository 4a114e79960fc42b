package app.download2;

import java.io.IOException;
import java.net.URISyntaxException;
import java.security.NoSuchAlgorithmException;

// Suspension state for Repository.openLink.
public final class OpenSourceContinuation extends a7.c_2 {
   public Repository savedRepository;
   public Object source;
   public Object result;
   public int label;
   public final Repository repository;

   public OpenSourceContinuation(Repository repository, a7.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   /**
    * Saves the result, sets the sign bit of label and re-enters openLink. openLink's checked
    * exceptions pass straight through.
    */
   public final Object o(Object result) throws IOException, URISyntaxException, NoSuchAlgorithmException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.openLink(null, null, null, this);
   }
}
