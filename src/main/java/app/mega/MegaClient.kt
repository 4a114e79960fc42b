/*
 * Makes HTTP requests on the IO dispatcher through RedirectFollower and checks link schemes. fetch
 * wraps request with a handler that rejects replies other than 200 and reads the body as text.
 */
package app.mega

import archive.error.ArchiveException
import archive.error.ErrorKind
import java.net.URI
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MegaClient {
    @JvmField val userAgent = "CoronaryDicomViewer/1.0.0"

    fun requireHttps(url: URI) {
        val lowerCase = url.scheme?.lowercase(Locale.ROOT)
        if (lowerCase != "https") {
            // A plain http link is reported as insecure; anything else, including a missing
            // scheme, is reported as invalid.
            throw if (lowerCase == "http") ArchiveException(ErrorKind.INSECURE_LINK) else ArchiveException(ErrorKind.INVALID_LINK)
        }
    }

    suspend fun request(uri: URI, headers: Map<String, String>, body: ByteArray?, onStream: suspend (HttpResponse) -> Any?): Any? =
        withContext(Dispatchers.IO) { RedirectFollower(uri, body, this@MegaClient, headers, onStream).follow() }

    /** The text of a 200 reply, read up to [maxBytes]; any other status fails as [UrlUtils.httpError] maps it. */
    suspend fun fetch(uri: URI, headers: Map<String, String>, maxBytes: Int?, onProgress: (Long, Long?) -> Unit): String? =
        request(uri, headers, null) { response ->
            if (response.code != 200) throw UrlUtils.httpError(response.code)
            // Without maxBytes the cap is 16777216 bytes (16 MiB). Progress is reported once, as
            // the text's character count with an unknown total.
            response.readText(maxBytes ?: 16777216).also { onProgress(it.length.toLong(), null) }
        } as String?

    object ResponseHandler {
        /** The reply's JSON value; a status other than 200 fails ([UrlUtilsContinuation] kind 0). */
        @Suppress("UNCHECKED_CAST")
        @JvmField val STRING = UrlUtilsContinuation(2, null, 0) as suspend (HttpResponse) -> Any?
    }
}
