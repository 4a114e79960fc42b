package app.subscription

import org.json.JSONObject

/** What the payment server gives for a new order: [PaidCode], [RedirectResult] or [ServerUnreachable]. */
interface PaymentResult {
    companion object {
        /** A created payment: its code when it is paid at once, else the page to pay on; null when the reply has neither. */
        fun Created(json: JSONObject): PaymentResult? {
            val code = json.optString("code")
            val url = json.optString("url")
            return when {
                code.isNotBlank() -> PaidCode(code)
                url.isNotBlank() -> RedirectResult(url)
                else -> null
            }
        }

        /** No payment came back. */
        val Failed: PaymentResult get() = ServerUnreachable
    }
}

/** The payment server did not answer, or answered without a payment. */
object ServerUnreachable : PaymentResult
