package app.mega

import java.io.IOException
import java.net.URI
import java.net.URISyntaxException

/** Represents a domain-specific strategy for resolving shared cloud-storage links. */
interface LinkResolver {

    /**
     * Returns `true` if this strategy can handle the hostname of [url].
     */
    fun supports(url: URI): Boolean

    /**
     * Resolves [url] using the provided [client].
     */
    @Throws(IOException::class, URISyntaxException::class)
    suspend fun resolve(url: URI, client: MegaClient): ResolvedLink

    /**
     * Extracts a direct download URI from [html] if one can be recovered using domain-specific logic.
     * Returns `null` if this strategy cannot handle the HTML or the extraction fails.
     */
    fun extractDownloadUrl(html: String, pageUrl: URI): URI?
}
