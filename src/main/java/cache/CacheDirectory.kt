package cache

import app.core.sha256Hex
import java.io.File
import java.io.InputStream

/**
 * Disk cache of extracted entries: each source keeps its files under root/<first 24 hex digits of
 * the SHA-256 of its key>/<entry path>. A file is written under a temporary name and renamed when
 * complete, so a present file is always whole. When the cache grows past maxBytes, the directories
 * of the least recently written sources go first.
 */
class CacheDirectory(@JvmField val root: File, @JvmField val maxBytes: Long) {

    /** The cache directory of one source. */
    fun dirFor(key: String): File = File(root, key.sha256Hex().take(24))

    /** Where an entry of a source is kept (its directory is made); the path cannot leave the source's directory. */
    fun pathFor(key: String, path: String): File {
        val safe = path.replace('\\', '/').split('/').filter { it.isNotEmpty() && it != "." && it != ".." }
        val file = File(dirFor(key), safe.joinToString(File.separator).ifEmpty { "entry" })
        file.parentFile?.mkdirs()
        return file
    }

    /** The cached file, if it is there with the expected size (any size when size is negative). */
    fun findCached(key: String, path: String, size: Long): File? {
        val file = pathFor(key, path)
        return if (file.isFile && (size < 0 || file.length() == size)) file else null
    }

    /** The temporary file that an entry is written to before commit. */
    fun newTempFile(key: String, path: String): File {
        return File(pathFor(key, path).path + ".part")
    }

    /** Moves the finished temporary file to its place and returns the entry's file. */
    fun createFile(key: String, path: String): File {
        val file = pathFor(key, path)
        val temp = File(file.path + ".part")
        // An entry written straight to its place (the RAR extraction) has no temporary file.
        if (temp.exists() && !temp.renameTo(file)) {
            temp.copyTo(file, overwrite = true)
            temp.delete()
        }
        trim(dirFor(key))
        return file
    }

    fun commit(key: String, path: String): File = createFile(key, path)

    /** The cached entry, written from the stream that producer opens when it is missing. */
    fun resolve(key: String, path: String, size: Long, producer: () -> Any?): File {
        findCached(key, path, size)?.let { return it }
        val temp = newTempFile(key, path)
        (producer() as InputStream).use { input -> temp.outputStream().use { input.copyTo(it) } }
        return createFile(key, path)
    }

    /** Like resolve, for content kept under a namespace instead of a source. */
    fun getOrCreate(namespace: String, key: String, size: Long, producer: () -> Any?): File =
        resolve(namespace, key, size, producer)

    /** Deletes everything in the cache. */
    fun clear() {
        root.listFiles()?.forEach { it.deleteRecursively() }
    }

    /** Deletes whole source directories, oldest first, until the cache fits maxBytes. */
    private fun trim(keep: File) {
        val dirs = root.listFiles()?.filter { it.isDirectory && it != keep } ?: return
        var total = root.walkTopDown().filter { it.isFile }.sumOf { it.length() }
        for (dir in dirs.sortedBy { it.lastModified() }) {
            if (total <= maxBytes) return
            total -= dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
            dir.deleteRecursively()
        }
    }
}
