package archivework

import app.dicom2.ArchiveSource
import app.dicom2.DicomInstance
import app.dicom2.ExtractionSink
import app.dicom2.ScanCounters
import app.dicom2.ScanResult
import app.dicom2.SourceTask
import app.download.ExtractCallback
import archive.ArchiveEntry
import content.ChannelRandomAccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import runtime.IntHolder
import java.io.File
import java.io.RandomAccessFile
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

/**
 * Kind 12 opens the entry of one instance of an [ArchiveSource] for reading, one entry at a time:
 * the [SourceTask] takes it from the source's cache, extracting it there when it is missing.
 * Kind 13 is the scan of an [ArchiveSource]: every entry of the archive goes through the kind 5
 * [ExtractCallback], which parses it and reports the progress.
 */
class ArchiveSourceLambda(
    @JvmField val source: ArchiveSource,
    @JvmField val argument: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 12) {
            val instance = argument as DicomInstance
            val entry = ArchiveEntry(instance.entryKey, instance.entrySize, instance.entryModified, -1)
            val file = source.channel.withLock { SourceTask(source, entry, 0).b() as File }
            val access = RandomAccessFile(file, "r")
            return ChannelRandomAccess(access.channel, access)
        }
        val entries = source.archive.entries
        val counters = ScanCounters()
        val found = ArrayList<DicomInstance>()
        source.archive.extractAll(
            ExtractCallback(y6.i.of(coroutineContext), source, counters, found, IntHolder(), argument as ExtractionSink, entries),
        )
        return ScanResult(found, counters.skippedCount, counters.errorCount)
    }
}
