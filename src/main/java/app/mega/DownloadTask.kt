/*
 * Turns one HTTP response for a download link into either a finished file or a next URL to
 * request. run first sorts the status code: a 304 reuses the file described by sourceInfo, a 416
 * on a resumed request resets the shared ResumeState, and an HTML page goes to the LinkResolver to
 * find a real download address. For real content it picks a name from Content-Disposition or
 * fallbacks, streams the body through LinkDownloader from rangeStart, and then records link,
 * validators, name and size in meta.properties.
 */
package app.mega

import app.state.ResumeState
import archive.error.ArchiveException
import archive.error.ErrorKind
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLDecoder
import java.util.Properties
import kotlin.jvm.internal.Ref

internal class DownloadTask(
    private val sourceInfo: FileMeta?,
    private val link: String,
    private val targetFile: File,
    private val rangeStart: Long,
    private val progress: ResumeState,
    private val redirectCounter: Ref.IntRef,
    private val pageResolver: LinkResolver,
    private val linkInfo: ResolvedLink,
    private val urlRef: Ref.ObjectRef<URI>,
    private val downloader: LinkDownloader,
    private val directory: File,
    private val client: ProgressListener
) {
    /**
     * Returns a DownloadedFile when the content is in place, or the URI taken from an HTML page,
     * which the caller must request next; the declared type Any covers both.
     */
    internal suspend fun run(response: HttpResponse): Any {
        val conn = response.connection
        var statusCode = response.code
        if (statusCode == 304) {
            val snapshot = sourceInfo
            if (snapshot != null) return DownloadedFile(
                link,
                targetFile,
                snapshot.name,
                true
            )
        }
        // A 304 with no sourceInfo has nothing local to reuse, so it is reported as an HTTP error.
        if (statusCode == 304) throw UrlUtils.httpError(statusCode)
        // Clearing total and validator drops the stored partial state before failing; a 416 on a
        // request from offset zero skips this and falls through to the generic status check below.
        if (statusCode == 416 && rangeStart > 0) {
            progress.total = null
            progress.validator = null
            throw ArchiveException(
                ErrorKind.NETWORK_ERROR, "Range not satisfiable"
            )
        }
        if (statusCode !in HttpURLConnection.HTTP_OK..299) throw UrlUtils.httpError(statusCode)
        val contentType = conn.getHeaderField("Content-Type")
        if (contentType != null && contentType.startsWith("text/html", ignoreCase = true)) {
            // redirectCounter is only read here: at 2 or more, HTML is no longer parsed and the
            // page fails as not accessible; the body read is capped at 2097152.
            val nextTarget = if (redirectCounter.element < 2) {
                val html = response.readText(2097152)
                pageResolver.extractDownloadUrl(html, response.uri)
            } else null
            if (nextTarget == null) throw ArchiveException(
                ErrorKind.LINK_NOT_ACCESSIBLE, "HTML page"
            )
            return nextTarget
        }
        var headerFileName: String? = null

        // --- Handling the filename from the headers (including filename*) ---
        val contentDisposition = conn.getHeaderField("Content-Disposition")
        if (contentDisposition != null) {
            // For example, handling `filename*=UTF-8''%D0%A4%D0%B0%D0%B9%D0%BB.txt`
            val matchStar = Regex(
                """filename\*\s*=\s*([^']*)'[^']*'([^;]+)""",
                RegexOption.IGNORE_CASE
            ).find(contentDisposition)
            if (matchStar != null) {
                val charset = matchStar.groupValues[1].ifBlank { "UTF-8" }
                val encodedFileName = matchStar.groupValues[2].trim()
                // '+' is escaped first so URLDecoder keeps it literal instead of turning it into a
                // space, e.g. UTF-8''a%20b+c.txt gives "a b+c.txt"; an unknown charset or bad
                // escape yields null, and the plain filename forms are then not tried.
                val decodedFileName = runCatching {
                    URLDecoder.decode(encodedFileName.replace("+", "%2B"), charset)
                }.getOrNull()
                headerFileName = decodedFileName?.let(UrlUtils::sanitizeFileName)
            } else {
                // We process regular filename (with quotes or without)
                val lazySequence = Regex(
                    """filename\s*=\s*"((?:[^"\\]|\\.)*)"""",
                    RegexOption.IGNORE_CASE
                ).find(contentDisposition)
                // Only escaped quotes are unescaped in the quoted form; other backslash pairs stay
                // as they are.
                if (lazySequence != null) {
                    headerFileName = UrlUtils.sanitizeFileName(
                        lazySequence.groupValues[1].replace("\\\"", "\"")
                    )
                } else {
                    val lazySequence2 = Regex(
                        """filename\s*=\s*([^;]+)""",
                        RegexOption.IGNORE_CASE
                    ).find(contentDisposition)
                    if (lazySequence2 != null) headerFileName = UrlUtils.sanitizeFileName(
                        lazySequence2.groupValues[1].trim()
                    )
                }
            }
        }

        // Fall back to the link's name, then the last URL path segment, then the host
        val fileNameFromHeaders = linkInfo
        val name = fileNameFromHeaders.name
        // For rawPath "/files/a%20b.zip" the segment "a%20b.zip" decodes to "a b.zip"; a path
        // ending in '/' gives a blank segment and falls on to the host.
        val finalName = headerFileName
            ?: name
            ?: response.uri.rawPath
                ?.let { rawPath -> rawPath.substringAfterLast('/', rawPath).takeIf { it.isNotBlank() } }
                ?.let { UrlUtils.sanitizeFileName(it.decodeUrlOrEmpty()) }
            ?: urlRef.element.host ?: "download"
        downloader.downloadContent(
            response = response,
            dir = directory,
            target = targetFile,
            progress = client,
            transform = fileNameFromHeaders.decrypt,
            state = progress,
            offset = rangeStart
        )

        // We save the metadata of the file
        val etag = conn.getHeaderField("ETag")
        val lastModified = conn.getHeaderField("Last-Modified")
        // Read after downloadContent, so the size is the whole file on disk, including any part
        // written before rangeStart.
        val totalLength = targetFile.length()
        val props = Properties()
        props.setProperty("link", link)
        etag?.let { props.setProperty("etag", it) }
        lastModified?.let { props.setProperty("lastModified", it) }
        props.setProperty("name", finalName)
        props.setProperty("size", totalLength.toString())
        // Each run overwrites meta.properties in directory; a missing ETag or Last-Modified header
        // just leaves that key out.
        FileOutputStream(File(directory, "meta.properties")).use { props.store(it, null) }

        return DownloadedFile(link, targetFile, finalName, false)
    }



}

private fun String.decodeUrlOrEmpty(): String = UrlUtils.decodeValue(this)
