package app.download2

import app.core.sha256Hex
import app.dicom2.SourceKind
import cache.CacheDirectory
import java.io.File

class EntryRemovalJob(
        private val cache: Repository,
        private val entryId: Long,
        private val caseId: Int,
) {
    /**
     * A caseId of 0 selects the in-memory source, and every other value selects the stored source.
     */
    suspend fun run() {
        when (caseId) {
            0 -> removeCachedEntry()
            else -> removeDatasetEntry()
        }
    }

    /**
     * Removes a source that is held open in memory. Its files on disk are
     * deleted only if they were staged or the delete-on-startup setting is on.
     */
    private suspend fun removeCachedEntry() {
        // If the source is not open, the job returns here and its linked URI and pending key stay
        // in place.
        val opened = cache.openSources.remove(entryId) ?: return
        val desc = opened.descriptor
        val linkedPathString = cache.linkedUris.remove(entryId)

        // 1) Close the opened source first; a failure to close is ignored.
        runCatching { opened.close() }

        // 2) Delete files on disk only if they were staged or the setting asks for it.
        val wasStaged = cache.pendingKeys.remove(entryId)
        val settingDelOnStartup = cache.settings.deleteTempOnClose
        if (wasStaged || settingDelOnStartup.value == true) {
            // The directory name is the first 24 hex characters of the key's SHA-256 digest.
            // removeDatasetEntry uses the same naming.
            File(cache.cacheDirs.root, desc.key.sha256Hex().take(24))
                .deleteRecursively()

            // This deletes the whole file-access cache directory, not only this entry's files.
            (cache.fileAccess.cache as CacheDirectory).root.deleteRecursively()

            // Remove the linked file copy
            if (linkedPathString != null) {
                val lf = cache.linkResolver.cacheFileFor(linkedPathString)
                lf.deleteRecursively()
            }

            // Remove PACS-specific staged copies.
            if (desc.kind == SourceKind.PACS) {
                cache.deletePacsCopy(entryId)
            }
        }
    }

    /**
     * Removes a stored source: deletes it from the database together with its
     * files on disk and releases the permissions it no longer needs.
     * PACS sources are handed to [Repository.deletePacsCopy] instead.
     */
    private suspend fun removeDatasetEntry() {
        cache.deleteSource(entryId)
        // Look up the source entity to determine kind-specific cleanup.
        val entity = cache.database.sourceDao().getSourceById(entryId) ?: return
        val kind = entity.kind

        // PACS entries (no cache or linked files to delete)
        if (kind == "PACS") {
            // Here the kind is compared as a string, while removeCachedEntry compares the
            // SourceKind value.
            cache.deletePacsCopy(entryId)
            return
        }

        // Remove the on-disk cache directory for this source.
        val cacheName = entity.sourceKey.sha256Hex().take(24)
        val cacheFile = File(cache.cacheDirs.root, cacheName)
        cacheFile.deleteRecursively()

        // Remove the linked file copies of remote sources.
        if (kind == "REMOTE_FILE" || kind == "REMOTE_ARCHIVE") {
            // Each parsed URI has its own linked copy, so every one is deleted.
            val uris = Repository.parseUris(entity)
            for (uri in uris) {
                cache.linkResolver.cacheFileFor(uri.toString()).deleteRecursively()
            }
        }

        // 1) Delete the source entry from the database.
        cache.database.sourceDao().deleteSource(entryId)

        // 2) Clean up directory-permissions that are no longer needed.
        cache.releaseUnusedPermissions(entity)
    }
}
