/*
 * Trial record from JsonParser's non-zero kind, holding only trialStart. JsonParser builds it only
 * with a parsed date. hashCode dereferences trialStart, so it needs a non-null date, while equals
 * and toString also accept null.
 */
package app.subscription;

import java.time.LocalDate;

public final class TrialInfo {
   public final LocalDate trialStart;

   public TrialInfo(LocalDate trialStart) {
      this.trialStart = trialStart;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TrialInfo) {
            TrialInfo that = (TrialInfo)other;
            if (i7.k_2.a(this.trialStart, that.trialStart)) {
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
      return this.trialStart.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("TrialInfo(trialStart=");
      builder.append(this.trialStart);
      builder.append(')');
      return builder.toString();
   }
}
