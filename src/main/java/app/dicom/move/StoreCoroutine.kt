package app.dicom.move

import app.dicom2.DicomSource
import app.dicom2.DicomInstance as SeriesImage
import app.ui3.HomeViewModel
import app.ui3.copy
import app.ui3.openStream
import app.ui3.update
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Clears [dir], then writes the parts into [zipFile] (max compression), one folder per
 * series numbered by [folderNames], publishing the progress in the UI state. Each part's
 * stream is opened on the IO dispatcher and closed once copied.
 */
suspend fun writeSeriesZip(
    dir: File,
    zipFile: File,
    parts: List<SeriesImage>,
    state: HomeViewModel,
    folderNames: Map<String, Int>,
    source: DicomSource,
) {
    // The directory is emptied and recreated before the zip is written.
    dir.deleteRecursively()
    dir.mkdirs()
    ZipOutputStream(zipFile.outputStream().buffered()).use { out ->
        out.setLevel(9)
        for ((index, instance) in parts.withIndex()) {
            // Cancellation is checked before each entry, so an entry already started is finished
            // first.
            currentCoroutineContext().ensureActive()
            // Entry numbers are 1-based and run across the whole batch, not per series.
            val copy = index + 1
            state.uiStateFlow.update {
                it.copy(
                    sharing = index to parts.size
                )
            }
            val seriesUid = instance.seriesInstanceUid
            out.putNextEntry(
                ZipEntry(
                    "series%02d/IM%05d.dcm".format(folderNames[seriesUid], copy)
                )
            )
            // Only the open runs on IO; the copy runs on the caller's dispatcher.
            withContext(Dispatchers.IO) { source.openStream(instance) }.use { it.copyTo(out) }
            out.closeEntry()
        }
    }
}
