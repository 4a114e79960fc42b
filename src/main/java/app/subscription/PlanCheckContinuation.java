/*
 * Resume frame for SubscriptionApi.createPayment. o saves the result, sets the top bit of label
 * and calls createPayment again with four null arguments and this frame.
 */
package app.subscription;

public final class PlanCheckContinuation extends a7.c_2 {
   public Object result;
   public int label;
   public final SubscriptionApi owner;

   public PlanCheckContinuation(SubscriptionApi owner, a7.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.createPayment(null, null, null, null, this);
   }
}
