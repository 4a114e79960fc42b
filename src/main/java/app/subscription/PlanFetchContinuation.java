/*
 * Resume frame for SubscriptionApi.confirmRestore. o saves the result, sets the top bit of label
 * and calls confirmRestore with three nulls and this frame. o leaves holder as it is.
 */
package app.subscription;

public final class PlanFetchContinuation extends a7.c_2 {
   public i7.r_2 holder;
   public Object result;
   public int label;
   public final SubscriptionApi owner;

   public PlanFetchContinuation(SubscriptionApi owner, a7.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.confirmRestore(null, null, null, this);
   }
}
