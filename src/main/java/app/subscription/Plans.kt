package app.subscription

/** The plans on offer: the server's list, or [DEFAULT] when it can't be had. */
object Plans {
    @Suppress("UNCHECKED_CAST")
    val DEFAULT: List<Plan> = BillingPlans.PLANS as List<Plan>
}
