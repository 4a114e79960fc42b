/*
 * Immutable record of one paid term: planId, a month count, and start and end dates. The
 * constructor passes planId to i7.k_2.f before storing it. equals compares all four fields.
 * hashCode folds planId, months, start and end in that order with factor 31.
 */
package app.subscription;

import java.time.LocalDate;

public final class PaidPeriod {
   public final LocalDate end;
   public final String planId;
   public final int months;
   public final LocalDate start;

   public PaidPeriod(String planId, int months, LocalDate start, LocalDate end) {
      i7.k_2.f("planId", planId);
      this.planId = planId;
      this.months = months;
      this.start = start;
      this.end = end;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PaidPeriod) {
            PaidPeriod that = (PaidPeriod)other;
            if (i7.k_2.a(this.planId, that.planId)
               && this.months == that.months
               && i7.k_2.a(this.start, that.start)
               && i7.k_2.a(this.end, that.end)) {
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
      int planHash = this.planId.hashCode() * 31;
      int withMonths = r.g_2.a(this.months, planHash, 31);
      // start and end are dereferenced here, so hashing needs both dates to be non-null.
      int withStart = (this.start.hashCode() + withMonths) * 31;
      return this.end.hashCode() + withStart;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("PaidPeriod(planId=");
      builder.append(this.planId);
      builder.append(", months=");
      builder.append(this.months);
      builder.append(", start=");
      builder.append(this.start);
      builder.append(", end=");
      builder.append(this.end);
      builder.append(')');
      return builder.toString();
   }
}
