/*
 * Result of JsonParser kind 0: the filtered codes, plus a trial start date that is null when
 * trialStart did not parse. equals compares the codes lists in order and then the dates. codes
 * must be non-null, but trialStart may be null.
 */
package app.subscription;

import java.time.LocalDate;
import java.util.ArrayList;

public final class RestoreInfo {
   public final ArrayList codes;
   public final LocalDate trialStart;

   public RestoreInfo(ArrayList codes, LocalDate trialStart) {
      this.codes = codes;
      this.trialStart = trialStart;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RestoreInfo) {
            RestoreInfo that = (RestoreInfo)other;
            if (this.codes.equals(that.codes) && i7.k_2.a(this.trialStart, that.trialStart)) {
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
      int codesHash = this.codes.hashCode();
      LocalDate start = this.trialStart;
      int startHash;
      // A null date counts as 0: for example, empty codes with no date hash to 1 times 31 plus 0,
      // which is 31.
      if (start == null) {
         startHash = 0;
      } else {
         startHash = start.hashCode();
      }

      return codesHash * 31 + startHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("RestoreInfo(codes=");
      builder.append(this.codes);
      builder.append(", trialStart=");
      builder.append(this.trialStart);
      builder.append(')');
      return builder.toString();
   }
}
