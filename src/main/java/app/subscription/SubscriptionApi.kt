package app.subscription

import app.dicom.PaymentLambda
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.time.LocalDate
import java.util.Base64
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLog
import org.json.JSONObject

/** A thin client for the payment server. */
internal class SubscriptionApi {

    /**
     * Creates a payment for the order on the server; [PaymentResult.Failed] when no payment came back.
     */
    suspend fun createPayment(order: String, product: String, device: String, email: String?): PaymentResult =
        request("POST", "https://payments.example:8443/pay", JSONObject()
            .put("order", order).put("product", product).put("device", device).apply {
                if (!email.isNullOrBlank()) put("email", email)
            }, "pay", PaymentLambda(4, 0) as (Int, JSONObject?) -> PaymentResult?)
            ?: PaymentResult.Failed

    /** Asks the server to start a transfer to this device by email. */
    suspend fun requestRestore(device: String, email: String): Boolean =
        request("POST", "https://payments.example:8443/restore/email",
            JSONObject().put("device", device).put("email", email), "transfer-request",
            PaymentLambda(1, 0) as (Int, JSONObject?) -> Boolean?) ?: false

    /**
     * Confirms the transfer with the code sent to [email]. Without a code from the server the result tells
     * a refusal of the server apart from a request that got no answer.
     */
    suspend fun confirmRestore(device: String, email: String, code: String): RestoreResult {
        // Set when the server refused the code.
        var rejected = false
        val done = request("POST", "https://payments.example:8443/restore/confirm",
            JSONObject().put("device", device).put("email", email).put("code", code), "transfer-confirm") { status, json ->
            val signed = json?.optJSONArray("codes")
            if (json?.optString("status") == "ok" && signed != null) {
                DoneResult(ArrayList((0 until signed.length()).map(signed::optString).filter { it.isNotBlank() }))
            } else {
                rejected = status == 400
                null
            }
        }
        if (done != null) return done
        return if (rejected) WrongCode else Unreachable
    }

    /**
     * One HTTP call to the server. [interpret] receives the status code and the body; any failure
     * is logged and gives null. Once the request is set up, the connection is always closed.
     */
    private suspend fun <T> request(method: String, rawUrl: String, body: JSONObject?, tag: String,
                                    interpret: (code: Int, body: JSONObject?) -> T?): T? =
        withContext(Dispatchers.IO) {
            runCatching {
                val connection = URL(rawUrl).openConnection() as HttpURLConnection
                connection.requestMethod = method
                connection.connectTimeout = 15000
                connection.readTimeout = 15000
                if (body != null) {
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                }
                try {
                    if (body != null) {
                        connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
                    }
                    val code = connection.responseCode
                    val stream = if (code in 200..299) connection.inputStream else connection.errorStream
                    val json = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }
                        ?.let { runCatching { JSONObject(it) }.getOrNull() }
                    if (code != 200) AppLog.info("Subscription", "$tag: the server answered $code")
                    interpret(code, json)
                } finally {
                    connection.disconnect()
                }
            }.onFailure { failure ->
                if (failure is CancellationException) throw failure
                AppLog.info("Subscription", "$tag failed: ${failure.javaClass.simpleName}: ${failure.message}")
            }.getOrNull()
        }

    /** The trial start in a reply of the server. */
    fun parseTrial(json: JSONObject): TrialInfo? = JsonParser(this, 1).f(200, json) as TrialInfo?

    /** The codes (and trial start) in a restore reply of the server. */
    fun parseRestore(json: JSONObject): RestoreInfo? = JsonParser(this, 0).f(200, json) as RestoreInfo?

    companion object {

        /** One call as [request] whose [parse] reads the body of a 200 answer; anything else gives null. */
        suspend fun <T> request(method: String, rawUrl: String, body: JSONObject?, tag: String,
                                parse: (JSONObject) -> T?): T? =
            SubscriptionApi().request(method, rawUrl, body, tag) { code, json ->
                if (code == 200 && json != null) parse(json) else null
            }

        /**
         * Checks an activation code: its payload must carry a valid signature of the public key and
         * be issued for [device]. Anything else gives null.
         */
        fun parse(rawCode: String, device: String): VerifiedInfo? {
            val token = rawCode.trim().replace(Regex(""), "")
            val parts = token.split(*charArrayOf())
            if (parts.size != 3 || parts[0] != "") return null
            return runCatching {
                val mJsonBin = Base64.getUrlDecoder().decode(parts[1])
                val sigBin = Base64.getUrlDecoder().decode(parts[2])
                val publicKey = KeyFactory.getInstance("")
                    .generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode("")))
                val signature = Signature.getInstance("")
                signature.initVerify(publicKey)
                signature.update(mJsonBin)
                if (!signature.verify(sigBin)) return@runCatching null

                val mJson = String(mJsonBin, Charsets.UTF_8)
                val mParts = mJson.split(*charArrayOf())
                if (mParts.size < 6 || mParts[0] != "2") return@runCatching null
                if (mParts[4] != device) {
                    AppLog.debug("Subscription", "The code was issued for another device")
                    return@runCatching null
                }

                val validity = mParts[3].toIntOrNull()?.takeIf { it in 1..120 } ?: return@runCatching null
                VerifiedInfo(
                    LocalDate.parse(mParts[1]),
                    mParts[2],
                    validity,
                    mParts.drop(5).joinToString("|")
                )
            }.onFailure { error ->
                AppLog.debug("Subscription", "The code did not pass the check: ${error.javaClass.simpleName}")
            }.getOrNull()
        }
    }

}
