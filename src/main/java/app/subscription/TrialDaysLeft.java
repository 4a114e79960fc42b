/*
 * SubscriptionState for a running trial, holding daysLeft. isActive always reports true, just as
 * ActiveSubscription does. Equality and hash depend only on daysLeft, so Trial(daysLeft=3) equals
 * any other instance whose daysLeft is 3.
 */
package app.subscription;

public final class TrialDaysLeft implements SubscriptionState {
   public final int daysLeft;

   public TrialDaysLeft(int daysLeft) {
      this.daysLeft = daysLeft;
   }

   @Override
   public boolean isActive() {
      return true;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TrialDaysLeft) {
            TrialDaysLeft that = (TrialDaysLeft)other;
            if (this.daysLeft == that.daysLeft) {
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
      return Integer.hashCode(this.daysLeft);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Trial(daysLeft=");
      builder.append(this.daysLeft);
      builder.append(')');
      return builder.toString();
   }
}
