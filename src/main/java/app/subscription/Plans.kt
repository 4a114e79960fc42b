package app.subscription

import org.json.JSONObject

/** The plans on offer: the server's list, or [DEFAULT] when it can't be had. */
object Plans {
    @Suppress("UNCHECKED_CAST")
    val DEFAULT: List<Plan> = BillingPlans.PLANS as List<Plan>

    /** Reads `{"plans": [{"id", "months", "price"}, ...]}`; null when the list is missing, empty or malformed. */
    fun fromJson(json: JSONObject): List<Plan>? = runCatching {
        val array = json.getJSONArray("plans")
        (0 until array.length()).map {
            val plan = array.getJSONObject(it)
            Plan(plan.getString("id"), plan.getInt("months"), plan.getInt("price"))
        }
    }.getOrNull()?.takeIf { it.isNotEmpty() }
}
