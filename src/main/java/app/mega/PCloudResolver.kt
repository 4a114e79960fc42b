/*
 * Resolves pCloud public share links into direct download URIs through the pCloud JSON API.
 * supports filters by host; resolve then reads the code query parameter, picks the EU or default
 * API host and calls showpublink to learn the name and whether the share is a folder. Folders map
 * straight to a zip download URL, while files need a second getpublinkdownload call whose first
 * host and path form the final address.
 */
package app.mega

import app.ui.util.AppHelpers
import app.ui.util.fetchJsonResponse
import app.ui.util.parseUrlToUri
import archive.error.ArchiveException
import archive.error.ErrorKind
import java.net.URI

internal class PCloudResolver : LinkResolver {
    private val apiHost = "https://api.pcloud.com"
    private val eapiHost = "https://eapi.pcloud.com"
    override fun supports(uri: URI): Boolean {
        val host = uri.host ?: return false
        return host.endsWith("pcloud.link") || host == "my.pcloud.com" || host == "e.pcloud.com"
    }

    override suspend fun resolve(uri: URI, transform: MegaClient): ResolvedLink {
        val code = UrlUtils.getQueryParam(
            "code", uri
        ) ?: throw ArchiveException(ErrorKind.LINK_UNSUPPORTED, "pCloud: link without code")
        val host = uri.host ?: ""
        // Hosts starting with "e." or "e1." are served by the EU API endpoint
        val base = if (host.startsWith("e.") || host.startsWith("e1.")) eapiHost else apiHost

        val showUri = URI("$base/showpublink?code=${UrlUtils.encodeValue(code)}")
        val (showCode, showBody) = fetchJsonResponse(transform, showUri)
        if (showCode != 200) throw UrlUtils.httpError(showCode)
        val result = AppHelpers.getLongValue("result", showBody)
        // A missing result counts as failure just like a nonzero one; only 0 continues.
        if (result == null || result != 0L) throw ArchiveException(
            ErrorKind.LINK_NOT_ACCESSIBLE, "pCloud error ${AppHelpers.getLongValue("result", showBody)}"
        )

        val metadata = AppHelpers.getMapValue("metadata", showBody)
        val name = AppHelpers.getStringValue("name", metadata) ?: "pcloud"
        // Only a JSON boolean true marks a folder; a missing or differently typed field takes the
        // file path.
        val isFolder = (metadata?.get("isfolder") == true)

        // Folder shares are downloaded as a zip archive
        if (isFolder) {
            return ResolvedLink(
                URI("$base/getpubzip?code=${UrlUtils.encodeValue(code)}&forcedownload=1&filename=${UrlUtils.encodeValue("$name.zip")}"),
                "$name.zip",
            )
        }

        val dlUri = URI("$base/getpublinkdownload?code=${UrlUtils.encodeValue(code)}")
        val (dCode, dBody) = fetchJsonResponse(transform, dlUri)
        if (dCode != 200) throw UrlUtils.httpError(dCode)
        val dResult = AppHelpers.getLongValue("result", dBody)
        if (dResult == null || dResult != 0L) throw ArchiveException(
            ErrorKind.LINK_NOT_ACCESSIBLE, "pCloud error ${AppHelpers.getLongValue("result", dBody)}"
        )
        val hosts = AppHelpers.getListValue("hosts", dBody)
        // Only the first listed host is used; an empty list or a non-string first entry fails the
        // download.
        val dlHost = hosts?.firstOrNull() as? String
            ?: throw ArchiveException(ErrorKind.DOWNLOAD_FAILED, "pCloud: no host")
        val path = AppHelpers.getStringValue("path", dBody) ?: throw ArchiveException(
            ErrorKind.DOWNLOAD_FAILED, "pCloud: no path"
        )
        return ResolvedLink(parseUrlToUri("https://$dlHost$path"), name)
    }

    /**
     * Returning null means an HTML response is never turned into a further link by this resolver.
     */
    override fun extractDownloadUrl(html: String, pageUrl: URI): URI? = null
}
