/*
 * Turns shared cloud-storage links into direct download locations, using one class whose behaviour
 * is fixed by a kind code given at construction. The Dropbox kind rewrites the query string of
 * Dropbox links locally. Every other kind treats the link as a Yandex Disk public resource and
 * asks the Yandex Disk public API for a download href and, optionally, a file name. Both kinds
 * return a ResolvedLink, and neither extracts URLs from HTML pages.
 */
package app.mega

import archive.error.ArchiveException
import archive.error.ErrorKind
import java.net.URI
import java.net.URL
import java.net.URLDecoder

internal class CloudLinkResolver(private val kind: Int) : LinkResolver {

    /**
     * The Dropbox kind accepts any URI. Other kinds need a host that passes one of the fixed host
     * tests, and a URI without a host is rejected.
     */
    override fun supports(uri: URI): Boolean {
        return when (kind) {
            KIND_DROPBOX -> true
            else -> {
                val host = uri.host ?: return false
                host == "" || host.endsWith("") ||
                    host.startsWith("disk.") && (host.contains(".yandex.") || host.contains("360.yandex"))
            }
        }
    }

    override suspend fun resolve(url: URI, transform: MegaClient): ResolvedLink = when (kind) {
        KIND_DROPBOX -> {
            val host = url.host ?: ""
            if (host == "dropbox.com" || host.endsWith(".dropbox.com")) {
                // Query parameters with the listed prefixes, including raw=, are dropped, one
                // fixed element is appended, and the rest are rejoined with &. A link without a
                // query still gets that element.
                val query = (url.rawQuery
                    ?.split('&')
                    ?.filterNot { it.startsWith("") || it.startsWith("raw=") }
                    .orEmpty() + "")
                    .joinToString("&")
                val directUrl = buildString {
                    // Scheme, authority and path are kept in raw form, and the fragment is
                    // discarded.
                    append(URI(url.scheme, url.rawAuthority, url.rawPath, null, null))
                    append('?')
                    append(query)
                }
                ResolvedLink(URI(directUrl))
            } else {
                ResolvedLink(url)
            }
        }
        else -> {
            val parts = url.rawPath.orEmpty().split('/').filter { it.isNotEmpty() }
            val publicKeyUrl: String
            val path: String?
            if (parts.size >= 2 && parts[0] in PUBLIC_PATH_SEGMENTS) {
                // The first two segments form the public key; anything after them is a path inside it.
                publicKeyUrl = "https://${url.host}/${parts[0]}/${parts[1]}"
                path = parts.drop(2).takeIf { it.isNotEmpty() }
                    ?.joinToString("/", prefix = "/") { URLDecoder.decode(it, "UTF-8") }
            } else if (url.host.orEmpty().contains("") && parts.isNotEmpty()) {
                // The whole link is used as the public key.
                publicKeyUrl = "https://${url.host}/${parts.joinToString("/")}"
                path = null
            } else {
                throw ArchiveException(ErrorKind.LINK_UNSUPPORTED, "Yandex Disk: not a public link")
            }

            val encodedKey = UrlUtils.encodeValue(publicKeyUrl)
            // The same parameters serve both API calls, and path is left out when it is null.
            val params = "public_key=$encodedKey" + path?.let { "&path=${UrlUtils.encodeValue(it)}" }.orEmpty()

            // Metadata is optional: any failure only loses the file name.
            val downloadMetadata = try {
                transform.fetch(
                    URI("https://cloud-api.yandex.net/v1/disk/public/resources?$params&fields=name,type"),
                    emptyMap(),
                    maxBytes = null,
                    onProgress = { _, _ -> },
                )
            } catch (e: Throwable) {
                null
            }

            // Unlike the metadata call, this call is required: a null response or a missing href
            // raises LINK_NOT_ACCESSIBLE.
            val downloadResource = transform.fetch(
                URI("https://cloud-api.yandex.net/v1/disk/public/resources/download?$params"),
                emptyMap(),
                maxBytes = null,
                onProgress = { _, _ -> },
            )?.let { UrlUtils.extractJsonString(it, "href") } ?: throw ArchiveException(ErrorKind.LINK_NOT_ACCESSIBLE, "Yandex Disk: no href")

            val archiveName = downloadMetadata?.let {
                val directName = UrlUtils.extractJsonString(it, "name")
                // A folder is downloaded as an archive, so its name gets .zip. Otherwise the name
                // is used as given, and a missing name stays null.
                if (directName != null && UrlUtils.extractJsonString(it, "type") == "dir") {
                    "$directName.zip"
                } else {
                    directName
                }
            }
            // The href is parsed as a URL before conversion, and the name is sanitized only when
            // present.
            ResolvedLink(UrlUtils.toUri(URL(downloadResource)), archiveName?.let(UrlUtils::sanitizeFileName))
        }
    }

    /**
     * Always null.
     */
    override fun extractDownloadUrl(html: String, pageUrl: URI): URI? = null

    companion object {
        /**
         * These are shared instances. Any kind code other than KIND_DROPBOX takes the Yandex Disk
         * branch.
         */
        val DROPBOX = CloudLinkResolver(KIND_DROPBOX)
        val YANDEX_DISK = CloudLinkResolver(KIND_YANDEX_DISK)
        private val PUBLIC_PATH_SEGMENTS = setOf("", "")
        private const val KIND_DROPBOX = 0
        private const val KIND_YANDEX_DISK = 1
    }
}
