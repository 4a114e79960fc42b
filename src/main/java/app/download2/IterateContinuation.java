/*
 * Records the state of a suspended Repository.cleanupStaleCopies call, including an iterator and
 * the current DatasetEntry, and re-enters that method with itself on resume.
 */
package app.download2;

import app.dicom.retrieve.DatasetEntry;

import java.util.Iterator;

// Suspension state for Repository.cleanupStaleCopies.
public final class IterateContinuation extends a7.c_2 {
   public Repository savedRepository;
   public Iterator iterator;
   public DatasetEntry entry;
   public Object result;
   public int label;
   public final Repository repository;

   public IterateContinuation(Repository repository, a7.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   public final Object o(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the top bit; a label of 2 becomes -2147483646.
      this.label |= Integer.MIN_VALUE;
      return this.repository.cleanupStaleCopies(this);
   }
}
