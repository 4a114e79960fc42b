/*
 * Immutable record of a verified plan: issue date, planId, months and label. The constructor
 * passes planId through i7.k_2.f. equals compares all four fields. hashCode folds them in that
 * same order with factor 31, using a0.u_2.d for the planId step and r.g_2.a for months.
 */
package app.subscription;

import java.time.LocalDate;

public final class VerifiedInfo {
   public final LocalDate issuedAt;
   public final String label;
   public final int months;
   public final String planId;

   public VerifiedInfo(LocalDate issuedAt, String planId, int months, String label) {
      i7.k_2.f("planId", planId);
      this.issuedAt = issuedAt;
      this.planId = planId;
      this.months = months;
      this.label = label;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof VerifiedInfo) {
            VerifiedInfo that = (VerifiedInfo)other;
            if (i7.k_2.a(this.issuedAt, that.issuedAt)
               && i7.k_2.a(this.planId, that.planId)
               && this.months == that.months
               && i7.k_2.a(this.label, that.label)) {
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
      int withPlan = a0.u_2.d(this.issuedAt.hashCode() * 31, 31, this.planId);
      int withMonths = r.g_2.a(this.months, withPlan, 31);
      // issuedAt and label are both dereferenced without a null check, so hashing needs them to be
      // non-null.
      return this.label.hashCode() + withMonths;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Verified(issuedAt=");
      builder.append(this.issuedAt);
      builder.append(", planId=");
      builder.append(this.planId);
      builder.append(", months=");
      builder.append(this.months);
      builder.append(", label=");
      builder.append(this.label);
      builder.append(')');
      return builder.toString();
   }
}
