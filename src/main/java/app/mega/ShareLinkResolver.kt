package app.mega

import java.net.URI

/**
 * The two share-link services of kinds 0 and 1 between Google Drive and MEGA in the app's
 * resolver order. The first commit names no host for either, so neither claims a link.
 */
internal class ShareLinkResolver(private val kind: Int) : LinkResolver {
    override fun supports(url: URI): Boolean = false

    override suspend fun resolve(url: URI, client: MegaClient): ResolvedLink = ResolvedLink(url)

    override fun extractDownloadUrl(html: String, pageUrl: URI): URI? = null
}
