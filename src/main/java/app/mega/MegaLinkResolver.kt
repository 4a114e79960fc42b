/*
 * Resolves MEGA share links into a download target, or into a list of folder entries, each paired
 * with an AES transform built from the key in the link. resolve parses the path or the legacy
 * fragment into a MegaLink, then sends it to resolveFile or resolveFolder. Both of those go
 * through postApi, which posts JSON to the API and turns numeric error replies into
 * ArchiveException. For folders, node keys are decrypted with the folder key and a path is rebuilt
 * for each file, while the file's download URL is fetched later through fetchDownloadUrl.
 */
package app.mega

import archive.error.ArchiveException
import archive.error.ErrorKind
import app.ui.util.asList
import app.ui.util.asLong
import app.ui.util.asString
import app.ui.util.decodeBase64Url
import app.ui.util.decryptAes
import app.ui.util.findMatchFrom
import app.ui.util.parseUrlToUri
import java.net.URI
import java.util.Base64
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Resolves `mega.nz` share links.
 *
 * Supported link shapes:
 *  - `https://mega.nz/file/<handle>#<key>` — public single file
 *  - `https://mega.nz/folder/<folder>#<folderkey>/file/<handle>` — file in folder
 *  - `https://mega.nz/folder/<folder>#<folderkey>` — public folder
 *  - `https://mega.nz/#!<handle>!<b64key>` / `#F!<folder>!<key>` — legacy format
 */
class MegaLinkResolver : LinkResolver {

    private val baseUrl = "https://g.api.mega.co.nz"
    /**
     * Seeded below one billion from the clock and raised atomically once per API call, so
     * concurrent calls still get distinct ids.
     */
    private val requestCounter = AtomicLong(System.nanoTime() % 1_000_000_000L)

    /**
     * One entry of a folder listing; key and iv stay null when the node key is missing, fails to
     * decrypt or is too short.
     */
    private data class RawNode(
        val handle: String,
        val parent: String?,
        val name: String?,
        val size: Long?,
        val key: ByteArray?,
        val iv: ByteArray?,
        val isFolder: Boolean
    )

    override fun supports(uri: URI): Boolean {
        val host = uri.host ?: return false
        // Accepts mega.nz, mega.co.nz and any subdomain of mega.nz, but no subdomain of
        // mega.co.nz; a URI without a host is rejected.
        return host == "mega.nz" || host == "mega.co.nz" || host.endsWith(".mega.nz")
    }

    override suspend fun resolve(url: URI, client: MegaClient): ResolvedLink {
        val path = url.rawPath.orEmpty()
        val fragment = url.rawFragment.orEmpty()
        // The key part of a new-style fragment, e.g. "KEY/file/abc" gives "KEY".
        val hashParts = fragment.substringBefore('/')

        // Determine format / target
        val parsed = run {
            // Matches new-style paths such as "/folder/abc"; group 1 is the kind and group 2 is
            // the handle.
            val fileRegex = Pattern.compile("^/(file|folder)/([\\w-]+)")
            val m = fileRegex.matcher(path)
            // A path that does not match falls through to the legacy fragment parse below.
            m.findMatchFrom(0, path)?.let { match ->
                val key = hashParts.ifBlank {
                    throw ArchiveException(ErrorKind.LINK_UNSUPPORTED, "MEGA: link without key")
                }
                val isFolder = match.groupValues[1] == "folder"
                // Reads a file handle from a fragment tail such as "file/abc"; with no '/' the
                // tail is empty and fileId stays null.
                val fileId = Pattern.compile("^file/([\\w-]+)")
                    .matcher(fragment.substringAfter('/', ""))
                    .findMatchFrom(0, fragment.substringAfter('/', ""))?.groupValues?.get(1)

                MegaLink(match.groupValues[2], key, fileId, isFolder)
            } ?: run {
                // Legacy fragment: "!<handle>!<key>" for a file, "F!<handle>!<key>" for a folder
                val legacyFolder = Pattern.compile("^(F?)!([\\w-]+)!([\\w,-]+)")
                    .matcher(fragment)
                    .findMatchFrom(0, fragment)
                    ?: throw ArchiveException(ErrorKind.LINK_UNSUPPORTED, "MEGA: unknown link format")
                // The key group also admits commas, and an empty group 1 means a file, so
                // "!abc!KEY" becomes a file link with handle "abc".
                MegaLink(
                    legacyFolder.groupValues[2],
                    legacyFolder.groupValues[3],
                    null,
                    legacyFolder.groupValues[1] == "F"
                )
            }
        }

        return if (parsed.isFolder) resolveFolder(parsed, client) else resolveFile(parsed, client)
    }

    /**
     * Always null: links are resolved only through the API.
     */
    override fun extractDownloadUrl(location: String, pageUrl: URI): URI? = null

    // ── API request helper ───────────────────────────────────────────────────

    private suspend fun postApi(client: MegaClient, query: String, json: String): Any {
        val reqId = requestCounter.incrementAndGet()
        // The query string is appended after the id, so it must be empty or begin with '&'.
        val url = URI("$baseUrl/cs?id=$reqId$query")
        val callback = client.request(
            url,
            headers = mapOf("Content-Type" to "application/json"),
            body = json.toByteArray(Charsets.UTF_8),
            onStream = MegaClient.ResponseHandler.STRING
        )
        // A reply wrapped in a list is reduced to its first element; an empty list is kept as is
        // and ends at the "unexpected response" error.
        val response = (callback as? List<*>)?.firstOrNull() ?: callback
        when (response) {
            is Number -> {
                // A bare number is an error code, mapped to an error kind as written; only a Map
                // counts as success.
                val code = response.toInt()
                throw when (code) {
                    -17 -> ArchiveException(ErrorKind.DOWNLOAD_FAILED, "MEGA: transfer quota exceeded")
                    -16, -11, -9 -> ArchiveException(ErrorKind.LINK_NOT_ACCESSIBLE, "MEGA error $code")
                    -2 -> ArchiveException(ErrorKind.LINK_UNSUPPORTED, "MEGA error $code")
                    else -> ArchiveException(ErrorKind.DOWNLOAD_FAILED, "MEGA error $code")
                }
            }
            is Map<*, *> -> return response
        }
        throw ArchiveException(ErrorKind.DOWNLOAD_FAILED, "MEGA: unexpected response")
    }

    // ── Single file ──────────────────────────────────────────────────────────

    private suspend fun resolveFile(link: MegaLink, client: MegaClient): ResolvedLink {
        val fileKeyBytes = decodeBase64Url(link.key)
        // New-style and legacy file keys must decode to exactly 32 bytes.
        if (fileKeyBytes.size != 32) {
            throw ArchiveException(ErrorKind.LINK_UNSUPPORTED, "MEGA: bad file key")
        }
        require(fileKeyBytes.size == 32)
        // Each byte is the XOR of the two 16-byte halves, e.g. 0x0F at index 0 and 0xF0 at index
        // 16 give 0xFF; folder files derive their node key the same way.
        val iv = ByteArray(16) { i -> (fileKeyBytes[i].toInt() xor fileKeyBytes[16 + i].toInt()).toByte() }
        val metaMac = ByteArray(16)
        // Bytes 16 to 23 of the key, followed by eight zero bytes.
        System.arraycopy(fileKeyBytes, 16, metaMac, 0, 8)

        // Addresses the file by the "p" field; folder files use "n" plus the folder handle in the
        // query instead.
        val json = """[{"a":"g","g":1,"ssl":2,"p":"${link.handle}"}]"""
        val response = postApi(client, "", json)

        val source = asString("g", response)
            ?: throw ArchiveException(ErrorKind.LINK_NOT_ACCESSIBLE, "MEGA: no download URL")
        val attrRaw = asString("at", response)
        // The name stays null when the reply has no "at" field.
        val filename = attrRaw?.let { decryptAes(it, iv) }

        return ResolvedLink(
            parseUrlToUri(source),
            filename,
            AesCipherTransform(0, iv, metaMac)
        )
    }

    // ── Folder ───────────────────────────────────────────────────────────────

    private suspend fun resolveFolder(link: MegaLink, client: MegaClient): ResolvedLink {
        // Folder share keys are base64 of a 16-byte AES-128 key
        val folderKeyBytes = Base64.getUrlDecoder().decode(link.key.replace(",", "").trimEnd('='))
        // Folder keys are checked for 16 bytes, unlike the 32 needed for single files.
        if (folderKeyBytes.size != 16) {
            throw ArchiveException(ErrorKind.LINK_UNSUPPORTED, "MEGA: bad folder key")
        }

        val query = "&n=${link.handle}"
        val json = """[{"a":"f","c":1,"ca":1,"r":1}]"""
        val response = postApi(client, query, json)
        // A missing "f" list leaves no nodes, which ends in the "empty folder" error below.
        val nodesArray = asList("f", response) ?: emptyList()

        val allNodes = nodesArray.mapNotNull { n ->
            val h = asString("h", n) ?: return@mapNotNull null
            val isFolder = asLong("t", n) == 1L
            val type = asLong("t", n)
            // Only types 0 and 1 are kept, and type 1 marks a folder; nodes without a handle are
            // dropped as well.
            if (type !in listOf(0L, 1L)) return@mapNotNull null

            // Takes the first '/'-separated entry and the text after its ':', e.g. "u:AAA/v:BBB"
            // gives "AAA"; an entry without ':' is used whole.
            val fullKeyB64 = asString("k", n)?.split('/')?.firstOrNull()?.substringAfter(':')
            val fullKey = fullKeyB64?.let { b64 ->
                runCatching {
                    val k = Base64.getUrlDecoder().decode(b64.replace(",", "").trimEnd('='))
                    // Decrypt with folder AES-128 (ECB)
                    val cipher = Cipher.getInstance("AES/ECB/NoPadding")
                    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(folderKeyBytes, "AES"))
                    // Zero-pads to a multiple of 16 for NoPadding ECB, e.g. 33 bytes become 48.
                    val padded = if (k.size % 16 != 0) {
                        val np = k.size + (16 - k.size % 16)
                        k.copyOf(np)
                    } else k
                    // Any decode or cipher failure turns into a null key through runCatching.
                    cipher.doFinal(padded)
                }.getOrNull()
            }
            // Folders carry a plain 16-byte key; files fold a 32-byte key into key and IV
            val keyPair: Pair<ByteArray?, ByteArray?> = when {
                fullKey == null -> Pair(null, null)
                // copyOf zero-fills when the decrypted key is shorter than 16 bytes.
                isFolder -> Pair(fullKey.copyOf(16), null)
                fullKey.size >= 32 -> {
                    val k = fullKey.copyOf(32)
                    require(k.size == 32)
                    val key = ByteArray(16)
                    for (i in 0 until 16) key[i] = (k[i].toInt() xor k[16 + i].toInt()).toByte()
                    val iv = ByteArray(16)
                    // The IV is bytes 16 to 23 of the decrypted key, and its last eight bytes stay
                    // zero.
                    System.arraycopy(k, 16, iv, 0, 8)
                    Pair(key, iv)
                }
                else -> Pair(null, null)
            }
            val nodeKey = keyPair.first
            val iv = keyPair.second
            val attrEnc = if (nodeKey != null) asString("a", n) else null
            // Attributes are decrypted only when a node key exists, otherwise the name stays null.
            val attr = attrEnc?.let { decryptAes(it, nodeKey!!) }

            RawNode(
                handle = h,
                parent = asString("p", n),
                name = attr,
                size = asLong("s", n),
                key = nodeKey,
                iv = iv,
                isFolder = isFolder
            )
        }

        // When handles repeat, associateBy keeps the last node.
        val handles = allNodes.associateBy { it.handle }
        // The root is the first folder whose parent is null or not in the listing.
        val root = allNodes.firstOrNull { it.isFolder && it.parent?.let { p -> !handles.containsKey(p) } != false }
            ?: throw ArchiveException(ErrorKind.LINK_NOT_ACCESSIBLE, "MEGA: empty folder")

        // Files with no usable key or IV are skipped for both single-file picks and enumeration.
        val fileNodes = allNodes.filter { !it.isFolder && it.key != null && it.iv != null }

        val targetFile = link.fileInFolder
        // Pick a specific file
        if (targetFile != null) {
            val node = fileNodes.firstOrNull { it.handle == targetFile }
                ?: throw ArchiveException(ErrorKind.LINK_NOT_ACCESSIBLE, "MEGA: file not in folder")
            val sourceUri = fetchDownloadUrl(client, link, node)
            return ResolvedLink(
                sourceUri,
                node.name,
                AesCipherTransform(0, node.key!!, node.iv!!)
            )
        }

        // Enumerate folder
        if (fileNodes.size > 5000) {
            throw ArchiveException(ErrorKind.LINK_UNSUPPORTED, "Folder has more than 5000 files")
        }
        // A local name that shadows the API base field; it is the public folder page and is
        // returned as the link URI.
        val baseUrl = "https://mega.nz/folder/${link.handle}"
        val entries = fileNodes.map { node ->
            val segments = mutableListOf<String>()
            var current: RawNode? = node
            var depth = 0
            while (current != null && current !== root && depth < 64) {
                segments.add(current.name ?: current.handle)
                current = current.parent?.let { handles[it] }
                depth++
            }
            FileItem(
                segments.asReversed().joinToString("/"),
                node.size,
                { fetchDownloadUrl(client, link, node) },
                AesCipherTransform(0, node.key!!, node.iv!!)
            )
        }
        // A folder result has no transform of its own; each entry carries its own.
        return ResolvedLink(
            URI(baseUrl),
            root.name ?: "MEGA",
            null,
            entries
        )
    }

    /**
     * Fetch a direct download URL for a single file node.
     */
    private suspend fun fetchDownloadUrl(
        client: MegaClient,
        link: MegaLink,
        node: RawNode
    ): URI {
        // The folder handle in the query lets the API resolve a node inside that shared folder.
        val query = "&n=${link.handle}"
        val json = """[{"a":"g","g":1,"ssl":2,"n":"${node.handle}"}]"""
        val response = postApi(client, query, json)
        val source = asString("g", response)
            ?: throw ArchiveException(ErrorKind.LINK_NOT_ACCESSIBLE, "MEGA: no download URL")
        return parseUrlToUri(source)
    }
}
