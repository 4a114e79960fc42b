/*
 * Turns typed text into a normalized HTTPS URI and downloads its target into a cache directory
 * named by a hash of that URI. download normalizes the link and retries failures. fetchLink either
 * zips every item of a folder through downloadFolder or fetches one file, sending Range or
 * conditional headers and following redirects through DownloadTask. downloadContent and copyStream
 * then write the bytes. Each directory holds content.bin, content.bin.part while a transfer runs,
 * and meta.properties, whose recorded size must equal content.bin's length for the copy to count
 * as cached.
 */
package app.mega

import app.state.ResumeState
import app.transfer.TransferProgress
import app.zip.ZipWriter
import archive.error.ArchiveException
import archive.error.ErrorKind
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URI
import java.net.URL
import java.security.MessageDigest
import java.util.Locale
import java.util.Properties
import kotlin.jvm.internal.Ref
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/**
 * Downloads links into a per-link cache directory, resuming partial files where possible.
 */
class LinkDownloader(
    private val client: MegaClient,
    private val sources: List<LinkResolver>,
    @JvmField val cacheDir: File,
    private val retryListener: (Int, String) -> Unit,
) {
    /**
     * Names a link's cache directory by the first 24 hex digits of the SHA-256 of its UTF-8 text,
     * so the same string always maps to the same directory.
     */
    fun cacheFileFor(link: String): File {
        val digest = MessageDigest.getInstance("SHA-256").digest(link.toByteArray(Charsets.UTF_8))
        val hex = digest.joinToString("") { "%02x".format(it) }
        return File(cacheDir, hex.take(24))
    }

    /**
     * Deletes every entry whose name is not the hashed name of a kept link. download hashes the
     * normalized URI string, so keepLinks must hold those strings; a raw typed link hashes to
     * another name and its directory is removed. A missing cacheDir makes listFiles return null
     * and nothing happens.
     */
    fun deleteStaleFiles(keepLinks: Set<String>) {
        val keep = keepLinks.map { cacheFileFor(it).name }.toSet()
        cacheDir.listFiles()?.filter { it.name !in keep }?.forEach { file ->
            file.deleteRecursively()
        }
    }

    suspend fun download(
        input: String,
        progress: ProgressListener,
    ): DownloadedFile {
        val trimmed = input.trim()
        if (trimmed.isEmpty()) {
            throw ArchiveException(ErrorKind.INVALID_LINK)
        }
        val match = UrlUtils.LINK_REGEX.find(trimmed)
        val raw = match?.value ?: if (UrlUtils.HOST_REGEX.matches(trimmed)) "https://$trimmed" else
            throw ArchiveException(ErrorKind.INVALID_LINK)
        val cleaned = raw.trimEnd('.', ',', ';', ':', '!', '?', ')', ']', '}')

        val uri = try {
            UrlUtils.toUri(URL(cleaned))
        } catch (e: Exception) {
            throw ArchiveException(ErrorKind.INVALID_LINK, null, e)
        }

        val host = uri.host
        if (host.isNullOrEmpty()) {
            throw ArchiveException(ErrorKind.INVALID_LINK)
        }

        val queryPart = uri.rawQuery?.let { "?$it" } ?: ""
        // The fragment carries the key on MEGA links only; it is dropped elsewhere.
        val fragmentPart = uri.rawFragment?.let { frag ->
            val lowerHost = uri.host.lowercase(Locale.ROOT)
            if (lowerHost == "mega.nz" || lowerHost == "mega.co.nz" || lowerHost.endsWith(".mega.nz")) {
                "#$frag"
            } else {
                ""
            }
        } ?: ""

        val normalizedUrl = buildString {
            append(uri.scheme.lowercase(Locale.ROOT))
            append("://")
            append(uri.rawAuthority.lowercase(Locale.ROOT))
            val path = uri.rawPath
            append(if (path.isEmpty()) "/" else path)
            append(queryPart)
            append(fragmentPart)
        }
        val normalUri = URI(normalizedUrl)
        client.requireHttps(normalUri)

        val urlKey = normalUri.toString()
        val linkDir = cacheFileFor(urlKey)
        val file = File(linkDir, "content.bin")
        // Metadata counts only if it parses fully and content.bin exists with exactly the recorded
        // size; a missing file, absent or non-numeric size, or length mismatch yields null,
        // meaning no cached copy.
        val meta = runCatching {
            val properties = Properties()
            FileInputStream(File(linkDir, "meta.properties")).use { properties.load(it) }
            FileMeta(
                properties.getProperty("link"),
                properties.getProperty("etag"),
                properties.getProperty("lastModified"),
                properties.getProperty("name") ?: "download",
                properties.getProperty("size").toLong(),
            )
        }.getOrNull()?.takeIf { file.isFile && file.length() == it.size }

        // first throws NoSuchElementException when no resolver supports the URI; that is not an
        // ArchiveException, so it bypasses the retry loop.
        val resolver = sources.first { it.supports(normalUri) }
        // Shared by every attempt of this call, so a retry sees the length and validator recorded
        // by the previous attempt.
        val state = ResumeState(27, false)
        var attempt = 1
        try {
            while (true) {
                try {
                    val resolved = resolver.resolve(normalUri, client)
                    return fetchLink(urlKey, resolved, resolver, linkDir, meta, progress, state)
                } catch (e: ArchiveException) {
                    // A cached copy is served when the network fails.
                    if (meta != null && e.kind == ErrorKind.NETWORK_ERROR) {
                        return DownloadedFile(urlKey, file, meta.name, true)
                    }
                    // Four attempts at most: failures on attempts 1 to 3 that are network errors
                    // or wrap a MegaIoException are reported and retried after 1.2 s; a fourth
                    // failure, or any other kind, is rethrown.
                    if (attempt < 4 && (e.kind == ErrorKind.NETWORK_ERROR || e.cause is MegaIoException)) {
                        retryListener(attempt, e.detail ?: e.kind.name)
                        attempt++
                        delay(1200L)
                    } else {
                        throw e
                    }
                }
            }
        } finally {
            // Partial data never outlives the call, so resuming happens only between attempts of
            // one download.
            File(linkDir, "content.bin.part").delete()
        }
    }

    private suspend fun downloadFolder(
        urlKey: String,
        name: String?,
        tree: List<FileItem>,
        dir: File,
        meta: FileMeta?,
        progress: ProgressListener,
    ): DownloadedFile {
        if (tree.isEmpty()) {
            throw ArchiveException(ErrorKind.LINK_NOT_ACCESSIBLE, "Empty folder")
        }
        // Sorting makes the hash independent of the order the resolver lists items, so an
        // unchanged folder matches the etag stored by writeMeta and is served from cache.
        val sortedTree = tree.sortedWith(FileItemComparator())
        val combinedKey = sortedTree.joinToString("\n") { it.path }
        val digest = MessageDigest.getInstance("SHA-256").digest(combinedKey.toByteArray(Charsets.UTF_8))
        val folderHash = "folder:" + digest.joinToString("") { "%02x".format(it) }

        val target = File(dir, "content.bin")
        // "Photos" becomes "Photos.zip", "a.ZIP" stays as is, and a null name gives "folder.zip".
        val fileName = (name ?: "folder").let { base ->
            if (!base.endsWith(".zip", ignoreCase = true)) "$base.zip" else base
        }

        if (meta != null && meta.etag == folderHash) {
            return DownloadedFile(urlKey, target, meta.name, true)
        }

        dir.mkdirs()
        // One unknown item size makes the total null, which skips the disk check and leaves
        // progress without a total.
        val totalSize = sortedTree.map { it.size }.takeIf { sizes -> sizes.all { it != null } }
            ?.let { sizes -> sizes.sumOf { it!! } }
        // Compares against the uncompressed sum plus 64 MiB of headroom.
        if (totalSize != null && dir.usableSpace < totalSize + LOW_DISK_HEADROOM_BYTES) {
            throw ArchiveException(ErrorKind.NO_SPACE)
        }
        val part = File(dir, "content.bin.part")
        // Counts bytes read after decrypt, not bytes written to the archive.
        val counter = TransferProgress(progress, totalSize)
        progress.onProgress(0L, totalSize)

        try {
            ZipWriter(part).use { writer ->
                writer.compressionLevel = 3
                for (item in sortedTree) {
                    val itemUri = item.downloadUrl(client)
                    client.request(itemUri, emptyMap(), null) { response ->
                        writer.putNextEntry(item.path)
                        response.openStream().use { input ->
                            copyStream(item.decrypt?.invoke(input) ?: input, writer, dir, counter)
                        }
                        writer.closeEntry()
                    }
                }
            }
            // Runs only after use has closed ZipWriter, so target never holds an unfinished
            // archive.
            moveDownloadedFile(dir, part, target)

            val size = target.length()
            // The folder hash is stored as the etag, which the cache check above compares on the
            // next call.
            writeMeta(dir, urlKey, folderHash, null, fileName, size)
            val done = counter.transferred
            progress.onProgress(done, totalSize ?: done)
            return DownloadedFile(urlKey, target, fileName, false)
        } finally {
            part.delete()
        }
    }

    private suspend fun fetchLink(
        urlKey: String,
        resolved: ResolvedLink,
        link: LinkResolver,
        dir: File,
        meta: FileMeta?,
        progress: ProgressListener,
        state: ResumeState,
    ): DownloadedFile {
        val target = File(dir, "content.bin")
        val folder = resolved.folder
        if (folder != null) {
            return downloadFolder(urlKey, resolved.name, folder, dir, meta, progress)
        }
        // Transformed streams cannot be resumed from a partial file.
        val resumeOffset = if (resolved.decrypt == null) {
            val part = File(dir, "content.bin.part")
            if ((state.total as Long?) != null && part.isFile) part.length() else 0L
        } else {
            0L
        }
        // A resume asks for the remaining bytes, with If-Range so a changed resource is sent
        // whole; otherwise the cached copy's validators let the server report no change. The same
        // headers go to every redirect target.
        val headers = buildMap {
            if (resumeOffset > 0L) {
                put("Range", "bytes=$resumeOffset-")
                (state.validator as String?)?.let { put("If-Range", it) }
            } else {
                meta?.etag?.let { put("If-None-Match", it) }
                meta?.lastModified?.let { put("If-Modified-Since", it) }
            }
        }
        // Ref cells let DownloadTask read and update the current URI and the redirect count.
        val uri = Ref.ObjectRef<URI>()
        uri.element = resolved.downloadUrl
        val redirects = Ref.IntRef()
        while (true) {
            val result = client.request(uri.element, headers, null) { response ->
                DownloadTask(meta, urlKey, target, resumeOffset, state, redirects, link, resolved, uri, this, dir, progress).run(response)
            }
            if (result is DownloadedFile) {
                return result
            }
            if (result is URI) {
                // redirects starts at 0 and is checked before it grows, so 20 redirects are
                // followed and a 21st fails as NETWORK_ERROR.
                if (redirects.element >= MAX_REDIRECTS) {
                    throw ArchiveException(ErrorKind.NETWORK_ERROR, "Too many redirects")
                }
                uri.element = result
                redirects.element++
            }
        }
    }

    internal suspend fun downloadContent(
        response: HttpResponse,
        dir: File,
        target: File,
        progress: ProgressListener,
        transform: ((InputStream) -> InputStream?)?,
        state: ResumeState,
        offset: Long,
    ) {
        dir.mkdirs()
        val part = File(dir, "content.bin.part")
        val connection = response.connection
        var resumeOffset = offset
        // Only a 206 to a resumed request continues the part; a 200 resets the offset to 0, so the
        // part is truncated and rewritten.
        if (response.code == 206 && resumeOffset > 0L) {
            // The server must continue exactly where the partial file ends.
            val contentRange = connection.getHeaderField("Content-Range")?.trim() ?: ""
            val match = CONTENT_RANGE_REGEX.matchEntire(contentRange)
            if (match == null || match.groupValues[1].toLong() != resumeOffset ||
                match.groupValues[2].toLongOrNull() != (state.total as Long?)
            ) {
                state.total = null
                state.validator = null
                throw ArchiveException(ErrorKind.NETWORK_ERROR, "Unexpected Content-Range")
            }
        } else {
            resumeOffset = 0L
        }
        val total: Long? = if (resumeOffset > 0L) {
            state.total as Long?
        } else {
            connection.getHeaderFieldLong("Content-Length", -1L).takeIf { it >= 0L }
        }
        // Only bytes still to come plus headroom must fit: resuming at 1000 of 5000 needs 4000
        // bytes plus 64 MiB.
        if (total != null && dir.usableSpace < total - resumeOffset + LOW_DISK_HEADROOM_BYTES) {
            throw ArchiveException(ErrorKind.NO_SPACE)
        }
        if (resumeOffset == 0L) {
            state.total = if (total != null && transform == null) total else null
            // A strong ETag is preferred because If-Range accepts only strong entity tags;
            // otherwise Last-Modified, or null, which sends no If-Range.
            state.validator = connection.getHeaderField("ETag")?.takeUnless { it.startsWith("W/") }
                ?: connection.getHeaderField("Last-Modified")
        }
        val counter = TransferProgress(progress, total)
        // Starting at the offset makes progress cover the whole resource, not just this response.
        counter.transferred = resumeOffset
        progress.onProgress(resumeOffset, total)
        response.openStream().use { input ->
            FileOutputStream(part, resumeOffset > 0L).use { dest ->
                copyStream(transform?.invoke(input) ?: input, dest, dir, counter)
            }
        }
        // A short stream with a known total leaves part and state intact, so the next attempt of
        // this call can resume from it.
        if (total != null && counter.transferred != total) {
            throw ArchiveException(ErrorKind.NETWORK_ERROR, "Incomplete download: ${counter.transferred} of $total")
        }
        moveDownloadedFile(dir, part, target)
        // Clearing state means a later request in this call starts fresh instead of appending to a
        // part that is gone.
        state.total = null
        state.validator = null
        val done = counter.transferred
        progress.onProgress(done, total ?: done)
    }

    private suspend fun copyStream(
        input: InputStream,
        output: OutputStream,
        dir: File,
        counter: TransferProgress,
    ) {
        val context = coroutineContext
        val buffer = ByteArray(STREAM_BUFFER_SIZE)
        while (true) {
            val read = try {
                input.read(buffer)
            } catch (e: IOException) {
                // A read failure caused by cancellation surfaces as CancellationException rather
                // than as a network error.
                context.ensureActive()
                throw ArchiveException(ErrorKind.NETWORK_ERROR, e.javaClass.simpleName, e)
            }
            if (read < 0) return
            try {
                output.write(buffer, 0, read)
            } catch (e: IOException) {
                // A write failure is blamed on disk space only when less than the 64 MiB headroom
                // is free.
                val error = if (dir.usableSpace < LOW_DISK_HEADROOM_BYTES) {
                    ErrorKind.NO_SPACE
                } else {
                    ErrorKind.IO_ERROR
                }
                throw ArchiveException(error, null, e)
            }
            counter.transferred += read
            val now = System.nanoTime()
            // Reports at most once per 100 ms; chunks between reports only update the counter.
            if (now - counter.lastReportNanos > PROGRESS_UPDATE_INTERVAL_NS) {
                counter.lastReportNanos = now
                (counter.listener as ProgressListener).onProgress(counter.transferred, counter.total as Long?)
            }
            // Checked after every chunk so cancellation stops the copy promptly.
            context.ensureActive()
        }
    }

    private fun moveDownloadedFile(dir: File, part: File, target: File) {
        // Metadata goes first, so if new metadata is never written, the next call finds none and
        // does not treat the new file as cached under old validators.
        File(dir, "meta.properties").delete()
        // File.renameTo can fail on some platforms when the target exists, so the old target is
        // deleted and the rename tried once more.
        if (!part.renameTo(target)) {
            target.delete()
            if (!part.renameTo(target)) {
                throw ArchiveException(ErrorKind.IO_ERROR, "Cannot move downloaded file")
            }
        }
    }

    /**
     * Writes what download reads back; null etag or lastModified are left out, and size must later
     * equal content.bin's length.
     */
    private fun writeMeta(dir: File, link: String, etag: String?, lastModified: String?, name: String, size: Long) {
        val properties = Properties()
        properties.setProperty("link", link)
        if (etag != null) {
            properties.setProperty("etag", etag)
        }
        if (lastModified != null) {
            properties.setProperty("lastModified", lastModified)
        }
        properties.setProperty("name", name)
        properties.setProperty("size", size.toString())
        FileOutputStream(File(dir, "meta.properties")).use { properties.store(it, null) }
    }

    private companion object {
        /**
         * Group 1 is the first byte position and group 2 the complete length; the last byte
         * position is matched but not captured.
         */
        val CONTENT_RANGE_REGEX = Regex("bytes (\\d+)-\\d+/(\\d+)")
        const val LOW_DISK_HEADROOM_BYTES = 67108864L
        const val PROGRESS_UPDATE_INTERVAL_NS = 100000000L
        const val STREAM_BUFFER_SIZE = 65536
        const val MAX_REDIRECTS = 20
    }
}
