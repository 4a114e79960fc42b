/*
 * Stores the state of a suspended Repository.deleteSource call, namely a cursor, an offset and a
 * saved value. On resume it hands itself back to deleteSource with a literal 0L id.
 */
package app.download2;

// Suspension state for Repository.deleteSource.
public final class LoadPageContinuation extends a7.c_2 {
   public Object savedValue;
   public a8.e_2 cursor;
   public long offset;
   public Object result;
   public int label;
   public final Repository repository;

   public LoadPageContinuation(Repository repository, a7.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   public final Object o(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.deleteSource(0L, this);
   }
}
