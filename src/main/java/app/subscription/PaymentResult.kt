package app.subscription

/** What the payment server gives for a new order: [PaidCode], [RedirectResult] or [ServerUnreachable]. */
interface PaymentResult {
    companion object {
        /** No payment came back. */
        val Failed: PaymentResult get() = ServerUnreachable
    }
}

/** The payment server did not answer, or answered without a payment. */
object ServerUnreachable : PaymentResult
