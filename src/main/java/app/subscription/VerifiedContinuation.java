/*
 * Resume frame for SubscriptionManager.verify. o saves the result, sets the top bit of label and
 * calls verify with two nulls and this frame.
 */
package app.subscription;

public final class VerifiedContinuation extends a7.c_2 {
   public Object result;
   public int label;
   public final SubscriptionManager owner;
   public SubscriptionManager manager;

   public VerifiedContinuation(SubscriptionManager owner, a7.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.verify(null, null, this);
   }
}
