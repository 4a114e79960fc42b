/*
 * Holds the state of a suspended Repository.getSource call and, when resumed, passes itself back
 * into that method together with a literal 0L id.
 */
package app.download2;

// Suspension state for Repository.getSource.
public final class CountContinuation extends a7.c_2 {
   public Repository savedRepository;
   public long sourceId;
   public Object result;
   public int label;
   public final Repository repository;

   public CountContinuation(Repository repository, a7.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   public final Object o(Object result) {
      this.result = result;
      // Setting the top bit keeps the low bits, so a label of 1 becomes 0x80000001, which is
      // negative.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getSource(0L, this);
   }
}
