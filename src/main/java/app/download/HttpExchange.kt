package app.download

import app.mega.HttpResponse
import app.mega.UrlUtils.toUri
import archive.error.ArchiveException
import archive.error.ErrorKind
import kotlinx.coroutines.ensureActive
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/**
 * Writes [body] (if any) to [connection] and reads the response code. A redirect (3xx except
 * 304) points [target] at the `Location` header, clears [resetOnRedirect] and returns
 * [Redirected]; any other response is passed to [block].
 */
internal suspend fun <T> exchange(
    body: ByteArray?,
    connection: HttpURLConnection,
    target: Ref.ObjectRef<URI>,
    resetOnRedirect: Ref.ObjectRef<ByteArray?>,
    block: suspend (HttpResponse) -> T,
): Any? {
    if (body != null) {
        try {
            connection.outputStream.use { it.write(body) }
        } catch (e: IOException) {
            // ensureActive rethrows cancellation first, so an IOException caused by cancelling the
            // coroutine is not reported as a network error.
            coroutineContext.ensureActive()
            throw ArchiveException(ErrorKind.NETWORK_ERROR, e.javaClass.simpleName, e)
        }
    }
    val responseCode =
        try {
            connection.responseCode
        } catch (e: IOException) {
            coroutineContext.ensureActive()
            throw ArchiveException(ErrorKind.NETWORK_ERROR, e.javaClass.simpleName, e)
        }
    // 304 is a 3xx without a Location, so it goes to block as an ordinary response.
    if (responseCode in 300..399 && responseCode != 304) {
        val location =
            connection.getHeaderField("Location")
                ?: throw ArchiveException(ErrorKind.DOWNLOAD_FAILED, "HTTP $responseCode")
        val base = target.element
        target.element =
            try {
                // A relative location resolves against the current target, so chained redirects
                // build on the previous hop.
                base.resolve(location.trim())
            } catch (e: IllegalArgumentException) {
                // Fall back to URL resolution for locations URI rejects.
                try {
                    toUri(URL(base.toURL(), location.trim()))
                } catch (e: Exception) {
                    throw ArchiveException(ErrorKind.DOWNLOAD_FAILED, "Bad redirect", e)
                }
            }
        // Cleared only on a redirect; any other response leaves it untouched.
        resetOnRedirect.element = null
        return Redirected
    }
    // target.element is the URI reached after any earlier redirects.
    return block(HttpResponse(responseCode, target.element, connection))
}

/** What [exchange] returns when it pointed the target at a redirect. */
internal object Redirected
