/*
 * Resume frame for SubscriptionManager.startTrial. o saves the result, sets the top bit of label
 * and calls startTrial with two nulls and this frame. The manager and text fields are left as they
 * are.
 */
package app.subscription;

public final class TrialStartContinuation extends a7.c_2 {
   public Object result;
   public int label;
   public final SubscriptionManager owner;
   public SubscriptionManager manager;
   public String text;

   public TrialStartContinuation(SubscriptionManager owner, a7.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.startTrial(null, null, this);
   }
}
