/*
 * Immutable price entry of planId, months and priceRub, as listed in BillingPlans.PLANS. equals
 * requires all three fields to match. hashCode combines them in the same order with factor 31,
 * using r.g_2.a for the months step.
 */
package app.subscription;

public final class Plan {
   public final int months;
   public final String planId;
   public final int priceRub;

   public Plan(String planId, int months, int priceRub) {
      this.planId = planId;
      this.months = months;
      this.priceRub = priceRub;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Plan) {
            Plan that = (Plan)other;
            if (i7.k_2.a(this.planId, that.planId) && this.months == that.months && this.priceRub == that.priceRub) {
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
      // planId is dereferenced without a null check, so hashCode needs it to be non-null.
      return Integer.hashCode(this.priceRub) + withMonths;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Plan(id=");
      builder.append(this.planId);
      builder.append(", months=");
      builder.append(this.months);
      builder.append(", priceRub=");
      builder.append(this.priceRub);
      builder.append(')');
      return builder.toString();
   }
}
