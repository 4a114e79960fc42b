/*
 * Keeps the working state of a suspended Repository.openSourceInternal call: three long counters
 * and timestamps, a flag, and several untyped intermediate objects. On resume it feeds itself back
 * into that method.
 */
package app.download2;

// Suspension state for Repository.openSourceInternal.
public final class ImportContinuation extends a7.c_2 {
   public Object tmp;
   public Object pathName;
   public boolean flag;
   public Object sourceList;
   public Object sourceKind;
   public Object holder;
   public Object dest;
   public Object cache;
   public Object items;
   public Object extra;
   public Object copies;
   public long count;
   public long lastMark;
   public long startedAt;
   public Object result;
   public int label;
   public final Repository repository;

   public ImportContinuation(Repository repository, a7.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   public final Object o(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The seven leading arguments are literal null or false values; the resumed value travels in
      // result, and the top bit of label is set.
      return this.repository.openSourceInternal(null, null, null, false, null, null, null, this);
   }
}
