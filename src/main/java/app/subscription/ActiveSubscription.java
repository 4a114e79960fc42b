/*
 * Immutable subscription state that always reports active, holding the end date until and an
 * optional current PaidPeriod. equals compares until and current.
 */
package app.subscription;

import java.time.LocalDate;

public final class ActiveSubscription implements SubscriptionState {
   public final PaidPeriod current;
   public final LocalDate until;

   public ActiveSubscription(LocalDate until, PaidPeriod current) {
      this.until = until;
      this.current = current;
   }

   @Override
   public boolean isActive() {
      return true;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ActiveSubscription) {
            ActiveSubscription that = (ActiveSubscription)other;
            if (i7.k_2.a(this.until, that.until) && i7.k_2.a(this.current, that.current)) {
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
      // until is dereferenced here, so it must be non-null, while current may be null and then
      // counts as 0; for example, a null current gives 31 times the hash of until.
      int untilHash = this.until.hashCode();
      PaidPeriod period = this.current;
      int currentHash;
      if (period == null) {
         currentHash = 0;
      } else {
         currentHash = period.hashCode();
      }

      return untilHash * 31 + currentHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Active(until=");
      builder.append(this.until);
      builder.append(", current=");
      builder.append(this.current);
      builder.append(')');
      return builder.toString();
   }
}
