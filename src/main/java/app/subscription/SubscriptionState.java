package app.subscription;

/**
 * The access state the gates read: ActiveSubscription, TrialDaysLeft or Expired.
 */
public interface SubscriptionState {
   boolean isActive();
}
