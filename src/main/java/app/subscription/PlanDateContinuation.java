/*
 * Resume frame for SubscriptionManager.loadPlanDate. o saves the result, sets the top bit of label
 * and calls loadPlanDate with this frame. The date and manager fields are not touched by o.
 */
package app.subscription;

import java.time.LocalDate;

public final class PlanDateContinuation extends a7.c_2 {
   public LocalDate date;
   public Object result;
   public int label;
   public final SubscriptionManager owner;
   public SubscriptionManager manager;

   public PlanDateContinuation(SubscriptionManager owner, a7.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadPlanDate(this);
   }
}
