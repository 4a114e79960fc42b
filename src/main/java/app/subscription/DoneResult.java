/*
 * RestoreResult carrying the list of codes that TaskDispatcher's kind 0 builds. Equality and hash
 * come from the list alone, so two results with the same codes in the same order are equal; codes
 * must be non-null.
 */
package app.subscription;

import java.util.ArrayList;

public final class DoneResult implements RestoreResult {
   public final ArrayList codes;

   public DoneResult(ArrayList codes) {
      this.codes = codes;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DoneResult) {
            DoneResult that = (DoneResult)other;
            if (this.codes.equals(that.codes)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.codes.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Done(codes=");
      builder.append(this.codes);
      builder.append(')');
      return builder.toString();
   }
}
