/*
 * Saves the repository and the current DatasetEntry for a suspended
 * Repository.releaseUnusedPermissions call. On resume it re-enters that method with a null first
 * argument and itself.
 */
package app.download2;

import app.dicom.retrieve.DatasetEntry;

// Suspension state for Repository.releaseUnusedPermissions.
public final class ScanContinuation extends a7.c_2 {
   public Repository savedRepository;
   public DatasetEntry entry;
   public Object result;
   public int label;
   public final Repository repository;

   public ScanContinuation(Repository repository, a7.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   public final Object o(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.releaseUnusedPermissions(null, this);
   }
}
