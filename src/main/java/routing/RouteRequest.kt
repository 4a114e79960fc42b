package routing

/** A route the app is asked to show from outside its screens; [openPaywall] opens the paywall over it. */
data class RouteRequest(@JvmField val route: String, @JvmField val openPaywall: Boolean)
