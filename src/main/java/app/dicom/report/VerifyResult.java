/*
 * Pairs a details string with a duration in milliseconds as an immutable value whose equals,
 * hashCode and toString use both fields.
 */
package app.dicom.report;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyResult {
   public final long durationMillis;
   public final String details;

   /**
    * Takes details first and duration second, the reverse of the field and toString order.
    */
   public VerifyResult(String details, long durationMillis) {
      super();
      this.durationMillis = durationMillis;
      this.details = details;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerifyResult)) {
         return false;
      } else {
         VerifyResult that = (VerifyResult)other;
         if (this.durationMillis != that.durationMillis) {
            return false;
         } else {
            return Intrinsics.areEqual(this.details, that.details);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Long.hashCode folds the high and low 32 bits together; a duration of 5 gives 5, so the
      // hash is details.hashCode() plus 155.
      var durationHash = java.lang.Long.hashCode(this.durationMillis);
      return this.details.hashCode() + durationHash * 31;
   }

   @Override
   public final String toString() {
      return "VerifyResult(durationMillis=" + this.durationMillis + ", details=" + this.details + ")";
   }
}
