/*
 * Keeps a registry of open DicomSource objects keyed by database row id and mediates every open,
 * close and prune against the source table. Requests enter through the SourceRequest overload of
 * openSource, which holds sourceMutex and switches to the IO dispatcher. Stored ids and links are
 * routed to the row-id overload or to openLink, and all paths end in openSourceInternal. That
 * method derives a stable key, inserts or reuses the row, closes every other open source, builds
 * the source with createSourceFor, then either reuses the stored instances or scans, and finally
 * updates the row and prunes old rows. The helpers it calls while the lock is held do not take
 * sourceMutex themselves, because a Mutex is not reentrant.
 */
package app.download2

import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import archive.error.ArchiveException
import archive.ArchiveFormat2 as ArchiveFormat
import archive.error.ErrorKind
import app.archive.RarArchive
import archive.SevenZipArchive
import archive.ZipArchive
import logging.AppLog
import cache.CacheDirectory
import image.ImageData
import app.core.sha256Hex
import app.dicom.retrieve.DatasetEntry
import app.dicom2.ArchiveSource
import app.dicom2.DicomInstance
import app.dicom2.DicomSource
import app.dicom2.ExtractionSink as ShareState
import app.dicom2.SourceDescriptor
import app.dicom2.SourceKind
import app.dicom2.StudySummary
import app.dicom2.instancesWithImages
import app.dicom2.EntryUtils.summarizeStudies
import app.mega.LinkDownloader
import app.mega.ProgressListener
import app.navigation.EXTENSIONS
import app.navigation.UriArchiveSource
import app.source.ContentUriSource
import app.transform.CodecRegistry
import com.lanrovik.dicomviewer.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap

/**
 * Opens, closes and prunes DICOM sources and keeps their rows in the database.
 */
class Repository(
    @JvmField val database: AppDatabase,
    @JvmField val fileAccess: ContentUriSource,
    @JvmField val cacheDirs: CacheDirectory,
    @JvmField val dispatcher: CodecRegistry,
    @JvmField val settings: SettingsStore,
    @JvmField val linkResolver: LinkDownloader,
) {

    /**
     * Open sources keyed by row id; openSourceInternal closes every other entry before it adds its
     * own.
     */
    @JvmField val openSources = ConcurrentHashMap<Long, DicomSource>()
    /**
     * Serializes the request overload of openSource, deleteSource and closeSource. It is not
     * reentrant, so code already running under it must call only the unlocked paths.
     */
    private val sourceMutex = Mutex()
    /**
     * Maps a source id to the stable link returned by the downloader; it is written only after
     * openLink's open has succeeded.
     */
    @JvmField val linkedUris = ConcurrentHashMap<Long, String>()
    @JvmField val pendingKeys: MutableSet<Long> = ConcurrentHashMap.newKeySet()

    /** Opens a stored source by its row id.  Returns early if it is already open. */
    suspend fun openSource(
        sourceId: Long,
        parts: ShareState,
        listener: ProgressListener,
    ): OpenResult {
        // A missing row aborts the open before anything else is touched.
        val dataset = database.sourceDao().getSourceById(sourceId)
            ?: throw ArchiveException(ErrorKind.SOURCE_NOT_FOUND)

        val kind = dataset.kind

        // This check runs before the kind branches, so an already open source of any kind, remote
        // ones included, returns at once with zero skipped and zero corrupted, the same shape the
        // reuse path returns.
        openSources[sourceId]?.let { return OpenResult(sourceId, 0, 0, true) }

        // Remote rows store the stable link as their uris text, so it is downloaded again or taken
        // from the downloader's cache rather than read as a local URI.
        if (kind == "REMOTE_FILE" || kind == "REMOTE_ARCHIVE") {
            val link = dataset.uris.trim()
            return openLink(link, parts, listener)
        }

        // Enum valueOf throws IllegalArgumentException for any stored kind text that is not a
        // SourceKind name.
        val sourceKind = SourceKind.valueOf(kind)
        val uris = parseUris(dataset)
        if (sourceKind == SourceKind.PACS) {
            // A PACS copy counts as present only if at least one stored path is an existing
            // directory. Otherwise its row is deleted before the error is thrown.
            val isStored = uris.isNotEmpty() && uris.any { java.io.File(it.path ?: "").isDirectory }
            if (!isStored) {
                database.sourceDao().deleteSource(sourceId)
                throw ArchiveException(ErrorKind.SOURCE_NOT_FOUND)
            }
        }
        // Only archive kinds need a container format, and it is probed from the first URI's
        // contents instead of being read from the row.
        val archiveFormat = if (sourceKind == SourceKind.ZIP || sourceKind == SourceKind.RAR || sourceKind == SourceKind.SEVEN_ZIP ||
            sourceKind == SourceKind.REMOTE_ARCHIVE
        ) {
            fileAccess.probe(uris.first())
        } else null

        // The stored URIs serve both as key input and as the URIs to read; openLink is the only
        // caller shown here that passes two different lists.
        return openSourceInternal(
            sourceKind, uris, dataset.displayName, allowReuse = dataset.reuse,
            archiveFormat = archiveFormat, parts = parts,
            sourceUris = uris,
        )
    }

    /** Opens what the user picked; one open runs at a time. */
    suspend fun openSource(
        request: SourceRequest,
        parts: ShareState,
        listener: ProgressListener,
    ): OpenResult = sourceMutex.withLock {
        withContext(Dispatchers.IO) {
            when (request) {
                is Recent -> openSource(request.sourceId, parts, listener)
                is Link -> openLink(request.url, parts, listener)
                is Tree -> openSourceInternal(
                    SourceKind.DIRECTORY, listOf(request.uri), fileAccess.queryInfo(request.uri).name,
                    fileAccess.grantPersistentAccess(request.uri), null, parts, listOf(request.uri),
                )
                is PacsFolder -> {
                    val uris = listOf(Uri.fromFile(request.dir))
                    openSourceInternal(SourceKind.PACS, uris, request.displayName, true, null, parts, uris)
                }
                is Documents -> {
                    val uris = request.uris.map { it as Uri }
                    // A single document may be an archive; anything else is opened as a set of files.
                    val format = if (uris.size == 1) fileAccess.probe(uris[0]) else null
                    // Example: a single picked document probed as ImageData.ZIP becomes
                    // SourceKind.ZIP. With two documents there is no probe, the format is null and
                    // the kind is FILES.
                    val kind = when (format) {
                        ImageData.ZIP -> SourceKind.ZIP
                        ImageData.RAR4, ImageData.RAR5 -> SourceKind.RAR
                        ImageData.SEVEN_ZIP -> SourceKind.SEVEN_ZIP
                        else -> SourceKind.FILES
                    }
                    // all stops at the first grant that returns false, so later URIs are not
                    // granted. Documents not from the picker are never granted, and their reuse
                    // flag is false.
                    val granted = request.fromPicker && uris.all { fileAccess.grantPersistentAccess(it) }
                    openSourceInternal(kind, uris, fileAccess.queryInfo(uris[0]).name, granted, format, parts, uris)
                }
            }
        }
    }

    /** Closes a source that is open in memory. */
    suspend fun deleteSource(id: Long) {
        sourceMutex.withLock { EntryRemovalJob(this, id, 0).run() }
    }

    /**
     * Downloads a link (or takes it from the cache) and opens the file as a
     * remote DICOM file or remote archive.
     */
    suspend fun openLink(
        link: String,
        parts: ShareState,
        listener: ProgressListener,
    ): OpenResult {
        val download = linkResolver.download(link, listener)

        val cacheFile = download.file
        val displayName = download.name
        val stableLink = download.link
        // The cached download is what actually gets read, so its URI goes only into sourceUris.
        val uri = Uri.fromFile(cacheFile)
        val archiveFormat = fileAccess.probe(uri)
        AppLog.info("Repository", "Link ${AppLog.describeUri(Uri.parse(stableLink))} name=${AppLog.describeText(displayName)} size=${download.file.length()} fromCache=${download.fromCache} format=$archiveFormat")
        // Any probe result other than DICOM or a supported archive deletes the cached download and
        // fails with NOT_DICOM.
        val kind = when (archiveFormat) {
            ImageData.DICOM -> SourceKind.REMOTE_FILE
            ImageData.ZIP, ImageData.RAR4, ImageData.RAR5, ImageData.SEVEN_ZIP -> SourceKind.REMOTE_ARCHIVE
            else -> {
                // non-DICOM रिस्पॉन्स पर कैश फ़ाइल हटाई
                linkResolver.cacheFileFor(stableLink).deleteRecursively()
                throw ArchiveException(ErrorKind.NOT_DICOM)
            }
        }
        // The key and the stored uris come from the stable link rather than the cache path, so
        // opening the same link again maps to the same row.
        val remoteUri = listOf(Uri.parse(stableLink))
        return openSourceInternal(
            kind = kind,
            uris = remoteUri,
            displayName = displayName,
            allowReuse = true,
            archiveFormat = archiveFormat,
            parts = parts,
            sourceUris = listOf(uri),
        ).also {
            linkedUris[it.sourceId] = download.link
        }
    }

    // Shared open logic: resolves the stable source key, returns early if that
    // source is already open, closes the other open sources, creates the
    // DicomSource and either reuses its stored index or scans it.
    private suspend fun openSourceInternal(
        kind: SourceKind,
        uris: List<Uri>,
        displayName: String,
        allowReuse: Boolean,
        archiveFormat: ImageData?,
        parts: ShareState,
        sourceUris: List<Uri>,
    ): OpenResult {
        // Stable key: SHA-256 of the kind and the sorted URIs.
        val descriptor = "${kind.name}\n" + uris.map { it.toString() }.sorted().joinToString("\n")
        // Example: kind ZIP with one URI gives the descriptor "ZIP\n" followed by that URI.
        // Sorting makes the key independent of URI order, and the 32-byte digest becomes 64
        // lowercase hex characters.
        val digest = MessageDigest.getInstance("SHA-256").digest(descriptor.toByteArray(Charsets.UTF_8))
        val stableKey = digest.joinToString("") { "%02x".format(it) }
        val dao = database.sourceDao()
        val existing = dao.getSourceByKey(stableKey)
        val now = System.currentTimeMillis()
        // New rows start unindexed, with no fingerprint or study fields and zero counts; the
        // update after a successful open fills these in.
        val sourceId = existing?.id ?: dao.insertSource(
            DatasetEntry(
                0L, stableKey, kind.name, uris.joinToString("\n"), displayName, null,
                false, now, null, null, null, 0, 0, allowReuse,
            )
        )

        // Different request shapes for the same kind and URIs resolve to the same key, so this
        // catches a source that was already opened under the same row.
        if (openSources[sourceId] != null) {
            AppLog.debug("Repository", "Source $sourceId already open")
            return OpenResult(sourceId, 0, 0, true)
        }

        AppLog.info("Repository", "Opening source $sourceId kind=$kind uris=${uris.size} existing=${existing != null} format=$archiveFormat")

        // Only one source stays open at a time.
        for (openId in openSources.keys.toList()) {
            // Iterates a snapshot of the keys while closeSourceOnIo removes entries from the live
            // map.
            closeSourceOnIo(openId)
        }

        val source: DicomSource = try {
            createSourceFor(SourceDescriptor(sourceId, kind, displayName, stableKey), sourceUris, archiveFormat)
        } catch (e: Throwable) {
            // Only a row inserted by this call is removed; a pre-existing row is kept.
            if (existing == null) {
                dao.deleteSource(sourceId)
            }
            throw ArchiveException.from(e)
        }

        try {
            val fingerprint = source.computeFingerprint()
            val stored = existing?.let { row ->
                database.instanceDao().getInstancesBySourceId(row.id).map { it.instance }
            } ?: emptyList()
            // Stored instances are reused only when the row was indexed, the source yields a
            // non-null fingerprint equal to the stored one, and at least one instance is stored. A
            // null fingerprint always forces a scan.
            val reuseIndex = existing != null && existing.indexed && fingerprint != null &&
                fingerprint == existing.fingerprint && stored.isNotEmpty()
            AppLog.debug("Repository", "fingerprint=${fingerprint != null} stored=${stored.size} reuseIndex=$reuseIndex")

            val result = if (reuseIndex) {
                source.instances = stored
                OpenResult(sourceId, 0, 0, true)
            } else {
                val started = System.currentTimeMillis()
                val known = stored.associateBy { it.entryKey }
                val scan = source.scan(known, parts)
                @Suppress("UNCHECKED_CAST")
                val found = scan.instances as List<DicomInstance>
                val elapsed = System.currentTimeMillis() - started
                val withImage = found.count { it.hasPixels() }
                AppLog.info("Repository", "Scan done in $elapsed ms: instances=${found.size} withImage=$withImage skipped=${scan.skipped} corrupted=${scan.corrupted}")
                // Scan results replace the stored instances only if at least one of them has
                // pixels; otherwise nothing is written and the open fails.
                if (found.any { it.hasPixels() }) {
                    database.instanceDao().replaceInstances(sourceId, found)
                } else {
                    // Example: if the first URI now fails with PERMISSION_DENIED, that kind is
                    // thrown. If it reads fine, 3 corrupted entries give DICOM_CORRUPTED and 0
                    // give NO_DICOM_FOUND.
                    val accessError = findAccessError(sourceUris)
                    if (accessError == null) {
                        val kindOfFailure = if (scan.corrupted > 0) ErrorKind.DICOM_CORRUPTED else ErrorKind.NO_DICOM_FOUND
                        throw ArchiveException(kindOfFailure)
                    } else {
                        throw ArchiveException(accessError)
                    }
                }
                source.instances = found
                OpenResult(sourceId, scan.skipped, scan.corrupted, false)
            }

            val instances = source.instances
            // Only the first study summary supplies the row's patient name, description and date.
            val summary = summarizeStudies(instances).firstOrNull() as StudySummary?
            val fresh = dao.getSourceById(sourceId)
                ?: throw ArchiveException(ErrorKind.SOURCE_NOT_FOUND)
            // Once a row has its reuse flag set, it stays set.
            val keepReuse = allowReuse || (existing != null && existing.reuse)
            dao.updateSource(
                DatasetEntry(
                    fresh.id, fresh.sourceKey, fresh.kind, fresh.uris, displayName, fingerprint,
                    true, now, summary?.patientName, summary?.description, summary?.studyDate,
                    instancesWithImages(instances).size, instances.size, keepReuse,
                )
            )
            // The source is registered only after the row update, so a failure above leaves no
            // open entry.
            openSources[sourceId] = source
            // Pruning runs after registration, so its open check skips the row that was just
            // opened.
            cleanupStaleCopies()
            return result
        } catch (e: Throwable) {
            // A failure in close is swallowed so that the original error is the one rethrown,
            // wrapped.
            runCatching { source.close() }
            if (existing == null) {
                dao.deleteSource(sourceId)
            }
            throw ArchiveException.from(e)
        }
    }

    /**
     * Returns the access error of the first source URI, if opening it fails
     * because of a missing permission or a missing file.
     */
    private fun findAccessError(uris: List<Uri>): ErrorKind? {
        val uri = uris.firstOrNull() ?: return null
        // Tree URIs are never probed with openStream and always report no access error.
        if (DocumentsContract.isTreeUri(uri)) return null
        try {
            // The stream is opened and closed only to learn whether reading would fail.
            fileAccess.openStream(uri).close()
        } catch (e: ArchiveException) {
            if (e.kind == ErrorKind.PERMISSION_DENIED || e.kind == ErrorKind.SOURCE_NOT_FOUND) {
                return e.kind
            }
        } catch (e: Exception) {
            // Other failures fall back to the scan result.
        }
        return null
    }

    /**
     * Builds the DicomSource implementation for the descriptor's kind.
     * Archives are opened through a FileChannel on the first URI.
     */
    fun createSourceFor(descriptor: SourceDescriptor, uris: List<Uri>, format: ImageData?): DicomSource {
        when (descriptor.kind) {
            SourceKind.FILES, SourceKind.PACS -> return UriArchiveSource(descriptor, dispatcher, fileAccess, uris)
            SourceKind.DIRECTORY -> return EXTENSIONS(descriptor, dispatcher, fileAccess, uris.single())
            SourceKind.ZIP, SourceKind.RAR, SourceKind.SEVEN_ZIP, SourceKind.REMOTE_ARCHIVE -> {}
            SourceKind.REMOTE_FILE -> return EXTENSIONS(descriptor, dispatcher, fileAccess, uris.single())
            else -> throw ArchiveException(ErrorKind.UNSUPPORTED_FORMAT, descriptor.kind.name)
        }
        // single throws unless exactly one URI is given.
        val sourceUri = uris.single()
        // One metadata query gives both size and display name; the archive key
        // is "size:name" when the provider reports a size.
        val sourceInfo = fileAccess.queryInfo(sourceUri)
        // Example: a size of 1048576 and the name "study.zip" give "1048576:study.zip"; a negative
        // size gives null.
        val archiveKey = if (sourceInfo.size >= 0) "${sourceInfo.size}:${sourceInfo.name}" else null
        val channelHolder: FileChannel = fileAccess.openChannel(sourceUri, sourceInfo)
        AppLog.debug("Repository", "Archive channel open: size=${channelHolder.size()} (provider size=${sourceInfo.size})")
        try {
            val archive = when (format) {
                ImageData.ZIP -> ZipArchive(channelHolder)
                ImageData.SEVEN_ZIP -> SevenZipArchive(channelHolder)
                // RAR archives also receive the cache directories and the descriptor key.
                ImageData.RAR4 -> RarArchive(channelHolder, ArchiveFormat.RAR, cacheDirs, descriptor.key)
                ImageData.RAR5 -> RarArchive(channelHolder, ArchiveFormat.RAR5, cacheDirs, descriptor.key)
                else -> throw ArchiveException(ErrorKind.UNSUPPORTED_FORMAT)
            }
            return ArchiveSource(descriptor, dispatcher, archive, cacheDirs, archiveKey)
        } catch (e: Throwable) {
            // The channel is closed here only on failure. On success it stays open for the archive
            // built on it.
            runCatching { channelHolder.close() }
            throw e
        }
    }

    fun getRecentSources(): Flow<List<DatasetEntry>> =
        database.sourceDao().getRecentSources(MAX_APP_CACHE)

    suspend fun releaseUnusedPermissions(dataset: DatasetEntry) {
        val stillUsed = database.sourceDao().getAllSources()
            .flatMap { parseUris(it) }
            .toSet()
        // Only URIs that no remaining row references are released. A caller must delete the row
        // first, as cleanupStaleCopies does, or the row's own URIs count as still in use.
        parseUris(dataset).filterNot(stillUsed::contains).forEach { uri ->
            if (uri.scheme != "file") {
                try {
                    fileAccess.resolver
                        .releasePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } catch (e: SecurityException) {
                    // The permission was not held.
                }
            }
        }
    }

    /** Returns the open source with this id, opening it from its stored row if needed. */
    suspend fun getSource(id: Long): DicomSource {
        openSources[id]?.let { return it }
        // This goes through the locking overload, so calling getSource while already holding
        // sourceMutex would suspend forever.
        openSource(Recent(id), NoOpListener(), ProgressListener { _, _ -> })
        return openSources[id] ?: throw ArchiveException(ErrorKind.SOURCE_NOT_FOUND)
    }

    /**
     * Removes sources beyond the most recent [MAX_APP_CACHE] that are not open,
     * together with their cache directories and unused URI permissions.
     */
    suspend fun cleanupStaleCopies() {
        val stale = database.sourceDao().getAllSources()
            .drop(MAX_APP_CACHE)
        for (dataset in stale) {
            if (openSources.containsKey(dataset.id)) continue
            // The cache directory name is the first 24 hex characters of the SHA-256 of the source
            // key.
            val dir = File(cacheDirs.root, dataset.sourceKey.sha256Hex().take(24))
            dir.deleteRecursively()
            database.sourceDao().deleteSource(dataset.id)
            releaseUnusedPermissions(dataset)
        }
    }

    /** Closes an open source while holding the source lock. */
    suspend fun closeSource(id: Long) {
        sourceMutex.withLock {
            closeSourceOnIo(id)
        }
    }

    private suspend fun closeSourceOnIo(sourceId: Long) {
        withContext(Dispatchers.IO) {
            // remove returns null for an id that is not open, which makes closing it a no-op.
            openSources.remove(sourceId)?.close()
        }
    }

    /** Deletes the local files of a PACS copy and its source row. */
    suspend fun deletePacsCopy(key: Long) {
        // An unknown id returns silently, without deleting anything.
        val needsRemoval = database.sourceDao().getSourceById(key) ?: return
        val physicalFiles = parseUris(needsRemoval)
        // Each URI's path is treated as a local file and deleted recursively, and URIs without a
        // path are skipped.
        physicalFiles
            .mapNotNull { it.path }
            .map(::File)
            .forEach { file ->
                file.deleteRecursively()
            }
        database.sourceDao().deleteSource(key)
        AppLog.info("Repository", "PACS copy of source $key deleted")
    }

    companion object {
        private const val MAX_APP_CACHE = 30

        fun parseUris(dataset: DatasetEntry): List<Uri> {
            // Example: the text "a\n\nb" yields two URIs, because blank lines are dropped.
            return dataset.uris.split("\n").filter { it.isNotBlank() }.map { Uri.parse(it) }
        }
    }
}
