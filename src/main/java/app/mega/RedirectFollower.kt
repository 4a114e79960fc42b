/*
 * Sends one HTTP request with manual redirect handling, so every hop goes through the session's
 * HTTPS check and carries the same headers. For each attempt it opens a connection to the current
 * URL, sets it up and passes it to exchange together with the shared URL and body refs. exchange
 * returns either the final result or the Redirected sentinel after it moves those refs to the next
 * target, and the loop then tries again. At most eleven connections are made before the request
 * fails.
 */
package app.mega

import app.download.Redirected
import app.download.exchange
import archive.error.ArchiveException
import archive.error.ErrorKind
import java.net.HttpURLConnection
import java.net.URI
import kotlin.jvm.internal.Ref

internal class RedirectFollower(
    private val startUrl: URI,
    private val body: ByteArray?,
    private val session: MegaClient,
    private val headers: Map<String, String>,
    private val onStream: suspend (HttpResponse) -> Any?
) {
    suspend fun follow(): Any? {
        // Shared with the exchange, which points them at the redirect target
        val current = Ref.ObjectRef<URI>()
        current.element = startUrl
        val pendingBody = Ref.ObjectRef<ByteArray?>()
        pendingBody.element = body
        var attempt = 0
        while (true) {
            if (attempt >= 11) {
                throw ArchiveException(ErrorKind.DOWNLOAD_FAILED, "Too many redirects")
            }
            // Runs before every connection, the redirect targets included.
            session.requireHttps(current.element)
            val conn = try {
                current.element.toURL().openConnection() as HttpURLConnection
            } catch (e: Exception) {
                // Both a malformed URL and a connection that is not HTTP end up here as
                // INVALID_LINK.
                throw ArchiveException(ErrorKind.INVALID_LINK, null, e)
            }
            // Turned off so redirects return to this loop instead of being followed by the
            // connection.
            conn.instanceFollowRedirects = false
            conn.connectTimeout = 15_000
            conn.readTimeout = 30_000
            conn.setRequestProperty("User-Agent", session.userAgent)
            // Asks for an uncompressed body.
            conn.setRequestProperty("Accept-Encoding", "identity")
            // Caller headers are set last, so they replace the defaults set above, the User-Agent
            // included.
            for ((k, v) in headers) conn.setRequestProperty(k, v)
            // A non-null body makes the request a fixed-length POST; without one the connection
            // keeps its default method.
            val bytes = pendingBody.element
            bytes?.let {
                conn.requestMethod = "POST"
                conn.doOutput = true
                conn.setFixedLengthStreamingMode(it.size)
            }

            val result = exchange(bytes, conn, current, pendingBody, onStream)
            // The sentinel means the exchange followed a redirect
            if (result !== Redirected) return result
            attempt++
        }
    }
}
