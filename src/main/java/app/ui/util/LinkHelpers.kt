package app.ui.util

import app.mega.HttpResponse
import app.mega.MegaClient
import app.mega.UrlUtils
import app.mega.UrlUtilsContinuation
import java.net.URI
import java.net.URL
import java.util.Base64
import java.util.regex.Matcher
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** The first match of this matcher's pattern in [input] at or after [from]. */
fun Matcher.findMatchFrom(from: Int, input: CharSequence): MatchResult? = pattern().toRegex().find(input, from)

/** The string under [key] of a JSON object, or null. */
fun asString(key: String, node: Any?): String? = (node as? Map<*, *>)?.get(key) as? String

/** The whole number under [key] of a JSON object, or null. */
fun asLong(key: String, node: Any?): Long? = ((node as? Map<*, *>)?.get(key) as? Number)?.toLong()

/** The array under [key] of a JSON object, or null. */
@Suppress("UNCHECKED_CAST")
fun asList(key: String, node: Any?): List<Any?>? = (node as? Map<*, *>)?.get(key) as? List<Any?>

object AppHelpers {
    fun getStringValue(key: String, node: Any?): String? = asString(key, node)

    fun getLongValue(key: String, node: Any?): Long? = asLong(key, node)

    fun getListValue(key: String, node: Any?): List<Any?>? = asList(key, node)

    fun getMapValue(key: String, node: Any?): Map<*, *>? = (node as? Map<*, *>)?.get(key) as? Map<*, *>
}

/** Base64 in the URL alphabet, padded or not; MEGA writes ',' between parts of some keys. */
fun decodeBase64Url(text: String): ByteArray = Base64.getUrlDecoder().decode(text.replace(",", "").trimEnd('='))

/**
 * The name in a MEGA attribute block: AES-CBC with a zero IV under [key], giving `MEGA{...}` JSON
 * whose "n" is the name. Null when the block does not decrypt to that form.
 */
fun decryptAes(attributes: String, key: ByteArray): String? = runCatching {
    val data = decodeBase64Url(attributes)
    val cipher = Cipher.getInstance("AES/CBC/NoPadding")
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(ByteArray(16)))
    val text = String(cipher.doFinal(data.copyOf((data.size + 15) / 16 * 16)), Charsets.UTF_8).trimEnd('\u0000')
    if (!text.startsWith("MEGA{")) null else asString("n", parseSerialized(text.substring(4)))
}.getOrNull()

fun parseUrlToUri(text: String): URI = UrlUtils.toUri(URL(text))

/** The status and the JSON value of a reply (null when the body is not JSON). */
@Suppress("UNCHECKED_CAST")
suspend fun fetchJsonResponse(client: MegaClient, uri: URI): Pair<Int, Any?> {
    val reply = client.request(uri, mapOf("Accept" to "application/json"), null, UrlUtilsContinuation(2, null, 1) as suspend (HttpResponse) -> Any?) as u6.h_2
    return Pair(reply.d as Int, reply.e)
}
