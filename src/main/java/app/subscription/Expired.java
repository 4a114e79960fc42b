package app.subscription;

import java.time.LocalDate;

/**
 * No paid period covers today and the trial is over; paidUntil is the end of the last paid
 * period, or null when there was none.
 */
public final class Expired implements SubscriptionState {
   public final LocalDate paidUntil;

   public Expired(LocalDate paidUntil) {
      this.paidUntil = paidUntil;
   }

   @Override
   public boolean isActive() {
      return false;
   }

   @Override
   public String toString() {
      return "Expired(paidUntil=" + this.paidUntil + ')';
   }
}
