/*
 * Holds the saved repository and source id of a suspended Repository.deletePacsCopy call. On
 * resume it invokes the static deletePacsCopy with the repository, 0L and itself.
 */
package app.download2;

// Suspension state for Repository.deletePacsCopy.
public final class LoadSegmentContinuation extends a7.c_2 {
   public Repository savedRepository;
   public long sourceId;
   public Object result;
   public int label;
   public final Repository repository;

   public LoadSegmentContinuation(Repository repository, a7.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   public final Object o(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return Repository.deletePacsCopy(this.repository, 0L, this);
   }
}
