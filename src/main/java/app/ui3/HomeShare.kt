package app.ui3

import androidx.core.content.FileProvider
import app.pacs.StoredObjectReader
import app.dicom.move.writeSeriesZip
import app.dicom.retrieve.DatasetEntry
import app.dicom2.DicomInstance
import app.dicom2.DicomSource
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The share of a recent study (the home's notice job, NodeDownloadLambda kind 9): its instances
 * go into a ZIP in the share folder, one folder per series, and the ZIP's content URI is handed
 * to the share panel (ShareReady); the progress is the state's sharing.
 */
suspend fun shareRecent(viewModel: HomeViewModel, entry: DatasetEntry) {
    val source = viewModel.preferences.getSource(entry.id)
    val instances = source.instances
    val folderNames = instances.map { it.seriesInstanceUid }.distinct().withIndex().associate { (i, uid) -> uid to i + 1 }
    val context = viewModel.container.appContext
    val dir = File(context.cacheDir, "share")
    val name = FileNameRules.invalidFileNamePattern.pattern.matcher(entry.displayName).replaceAll("_").ifBlank { "study" }
    val zip = File(dir, "$name.zip")
    try {
        writeSeriesZip(dir, zip, instances, viewModel, folderNames, source)
        viewModel.events.w(ShareReady(FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", zip)))
    } finally {
        @Suppress("UNCHECKED_CAST") (viewModel.uiStateFlow as MutableStateFlow<HomeUiState>).update { it.copy(sharing = null) }
    }
}

/** The home state with the share's progress (entries written, entries in all), or none. */
fun HomeUiState.copy(sharing: Pair<Int, Int>?): HomeUiState =
    HomeUiState.copy(this, false, null, null, null, null, null, sharing?.let { u6.h_2(it.first, it.second) }, 63)

/** Updates the home state held in the view model's state flow. */
@Suppress("UNCHECKED_CAST")
fun u7.s0_2<*>.update(function: (HomeUiState) -> HomeUiState) = (this as MutableStateFlow<HomeUiState>).update(function)

/** An instance's bytes as a stream (StoredObjectReader's open); closing it closes the content. */
suspend fun DicomSource.openStream(instance: DicomInstance): InputStream = StoredObjectReader(this, instance).open()
