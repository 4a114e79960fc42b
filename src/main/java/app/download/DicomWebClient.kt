package app.download

import app.dicom.move.MultipartConsumer
import app.dicom.report.CertificateHostnameVerifier
import app.dicom.report.AuthType
import app.dicom.report.ErrorKind
import app.dicom.report.PacsException
import app.dicom.report.PacsServer
import app.compose.AppHelpers
import app.ui.util.toConnectionError
import functions.BinaryFunction
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.job
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Base64
import java.util.concurrent.CancellationException
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import kotlin.coroutines.coroutineContext

/**
 * Minimal DICOMweb client over [HttpURLConnection]. No redirect following, no
 * response caching, the auth header is set on every request, and the live
 * connection is torn down when the calling coroutine's job is cancelled or completes.
 */
class DicomWebClient(
    private val server: PacsServer,
    private val credentials: () -> String?,
    @JvmField val logger: (String) -> Unit,
) {

    @JvmField val baseUrl = server.dicomwebUrl.trim().trimEnd('/')
    /**
     * Applies to both connect and read; 30 seconds gives 30000 ms, and 0 means no timeout.
     */
    private val timeoutMillis = server.timeoutSeconds * 1000

    /**
     * Runs one request and hands the connection and its status code to
     * [handler]. I/O failures become connection errors; the connection is
     * disconnected when the coroutine's job is cancelled, unblocking a transfer
     * stuck in a socket read.
     */
    suspend fun execute(
        relativeUrl: String,
        method: String,
        accept: String,
        contentType: String?,
        body: MultipartConsumer?,
        handler: (HttpURLConnection, Int) -> Any?,
    ): Any? {
        val job = coroutineContext.job
        val connection = try {
            (URL(relativeUrl).openConnection() as HttpURLConnection).apply {
                requestMethod = method
                connectTimeout = timeoutMillis
                readTimeout = timeoutMillis
                instanceFollowRedirects = false
                useCaches = false
                setRequestProperty("Accept", accept)
                setRequestProperty("User-Agent", "CoronaryDicomViewer")
                authorizationHeader()?.let { setRequestProperty("Authorization", it) }
                if (this is HttpsURLConnection) {
                    val tlsContext = SSLContext.getInstance("TLS").apply {
                        init(null, arrayOf(AppHelpers.createTrustManager(server.trustedCertificate)), null)
                    }
                    sslSocketFactory = tlsContext.socketFactory
                    // Default hostname verification; when the pinned certificate
                    // is not a CA, it is additionally handed to
                    // CertificateHostnameVerifier together with the default one.
                    var delegate: HostnameVerifier =
                        HttpsURLConnection.getDefaultHostnameVerifier()
                    // A blank certificate counts as none and keeps plain default verification.
                    val anchor = server.trustedCertificate?.takeIf { it.isNotBlank() }
                    if (anchor != null) {
                        AppHelpers.parsePemCertificate(anchor)
                            .takeIf { it.basicConstraints < 0 }
                            ?.let { delegate = CertificateHostnameVerifier(delegate, it) }
                    }
                    hostnameVerifier = delegate
                }
                if (body != null) {
                    doOutput = true
                    // Streaming in 64 KiB chunks avoids buffering the whole body to learn its
                    // length.
                    setChunkedStreamingMode(65536)
                    contentType?.let { setRequestProperty("Content-Type", it) }
                }
            }
        } catch (e: IOException) {
            throw e.toConnectionError(true)
        }
        // Registered only after setup succeeds; a disconnect from here makes a blocked read fail
        // with IOException.
        @OptIn(InternalCoroutinesApi::class)
        val remove = job.invokeOnCompletion(onCancelling = true) { connection.disconnect() }
        return try {
            body?.let { connection.outputStream.use { out -> it.h(out) } }
            val code = connection.responseCode
            // Logs the path relative to the base URL without the query, e.g.
            // ".../studies?PatientID=x" logs "/studies".
            logger("$method ${relativeUrl.removePrefix(baseUrl).substringBefore('?')} → HTTP $code")
            handler(connection, code)
        } catch (e: PacsException) {
            throw e
        } catch (e: IOException) {
            // An IOException after the job was cancelled comes from the disconnect above, so it is
            // reported as cancellation.
            if (!job.isCancelled) {
                throw e.toConnectionError(false)
            } else throw CancellationException("cancelled")
        } finally {
            // Disposed first so a job that outlives this call keeps no reference to the
            // connection.
            remove.dispose()
            connection.disconnect()
        }
    }

    /** [execute] with the handler that [handlerFor] gives for the connection. */
    suspend fun request(
        url: String,
        method: String,
        accept: String,
        contentType: String?,
        body: MultipartConsumer?,
        handlerFor: (HttpURLConnection) -> BinaryFunction<HttpURLConnection, Int, Any?>,
    ): Any? = execute(url, method, accept, contentType, body) { connection, code -> handlerFor(connection).apply(connection, code) }

    /** The verify handler: HTTP status, Server header and the time since [startNanos]. */
    @Suppress("UNCHECKED_CAST")
    fun elapsedSince(startNanos: Long): BinaryFunction<HttpURLConnection, Int, Any?> =
        ServerTimingRequest(this, startNanos) as BinaryFunction<HttpURLConnection, Int, Any?>

    /** QIDO-RS: the series of [study] (SERIES_LEVEL_TAGS included), in the server's order. */
    @Suppress("UNCHECKED_CAST")
    suspend fun findSeries(study: app.dicom.report.StudyRecord): List<app.dicom.report.SeriesRecord> {
        val fields = SERIES_LEVEL_TAGS.joinToString("") { "&includefield=$it" }
        val url = "$baseUrl/studies/${encode(study.studyInstanceUid)}/series?limit=1000$fields"
        return execute(url, "GET", "application/dicom+json, application/json", null, null,
            telnorio.DispatchLambda(this, study)) as List<app.dicom.report.SeriesRecord>
    }

    /** QIDO-RS: every study matching [search], page by page (100 a page), in the server's order. */
    suspend fun findStudies(search: app.dicom.report.StudySearch): List<app.dicom.report.StudyRecord> = kotlinx.coroutines.coroutineScope {
        val studies = ArrayList<app.dicom.report.StudyRecord>()
        do {
            val page = app.dateinput.PageFetchLambda(this@DicomWebClient, search, studies.size, search.patientName).invoke(this)
            studies.addAll(page)
        } while (page.size == 100)
        studies
    }

    private fun authorizationHeader(): String? = when (server.dicomwebAuth) {
        AuthType.NONE -> null
        AuthType.BASIC ->
            "Basic " + Base64.getEncoder().encodeToString("${server.dicomwebUser}:${credentials() ?: ""}".toByteArray(Charsets.UTF_8))
        // Without a token no Authorization header is sent.
        AuthType.BEARER -> credentials()?.let { "Bearer $it" }
    }

    /** Maps an HTTP status to the typed [PacsException] (404 → SERVICE_NOT_SUPPORTED). */
    fun toErrorResult(code: Int, conn: HttpURLConnection): PacsException = when (code) {
        401, 403 -> PacsException(ErrorKind.AUTH_FAILED, "HTTP $code", null)
        404 -> PacsException(ErrorKind.SERVICE_NOT_SUPPORTED,
            "HTTP 404: not a DICOMweb endpoint (check the URL)", null)
        else -> PacsException(ErrorKind.HTTP_ERROR, "HTTP $code ${conn.responseMessage.orEmpty()}".trim(), null)
    }

    companion object {
        @JvmField
        val studyLevelTags = listOf(
            "00100030", "00100040", "00080030", "00081030", "00080050",
            "00200010", "00080090", "00080061", "00201206", "00201208",
        )
        @JvmField
        val SERIES_LEVEL_TAGS = listOf(
            "0008103E", "00200011", "00080060", "00180015",
            "00080021", "00080031", "00201209",
        )

        // Form-encodes the value as UTF-8, with spaces as %20 and '*' left literal.
        @JvmStatic
        fun encode(value: String): String =
            URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("%2A", "*")

        /** The HTTP error of [client] as Java callers name it. */
        @JvmStatic
        fun toErrorResult(client: DicomWebClient, code: Int, conn: HttpURLConnection): PacsException = client.toErrorResult(code, conn)
    }
}
