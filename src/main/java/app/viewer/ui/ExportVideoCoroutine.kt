/*
 * Exports each given series to MP4 in order and reports progress through the view model's UI
 * state. In share mode the files go into a newly created share directory and become file-provider
 * URIs sent as one list event; otherwise they go to the media store and only a count is sent.
 * Cancellation is logged and rethrown, while other failures are logged and reported with the
 * number already finished. Progress is cleared on every exit path.
 */
package app.viewer.ui

import androidx.core.content.FileProvider
import app.dicom2.Series
import app.gl.DisplayParams
import app.sellavex.ExportDestination
import app.sellavex.MediaStoreDestination
import app.sellavex.Mp4Exporter
import app.sellavex.PrivateDir
import app.sellavex.SeriesMp4Request
import app.sellavex.exportSeries
import app.viewer.ui.ExportProgress
import app.viewer.ui.ItemList
import app.viewer.ui.VideoExportFailed
import app.viewer.ui.VideoExported
import logging.AppLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun exportVideoCoroutine(
  viewModel: ViewerViewModel,
  shareMode: Boolean,
  items: List<Series>,
  name: String,
  callback: DisplayParams?,
) {
  val state = viewModel.uiState
  val events = viewModel.eventChannel
  val appConfig = viewModel.container
  val source = viewModel.source
  val exporter = Mp4Exporter(appConfig.appContext, source, appConfig.ioDispatcher)
  val files = ArrayList<File>()
  // Counts fully completed series, so a failure after two of five reports "2 of 5".
  var exported = 0
  try {
    // A non-null dir both marks share mode and selects the private destination below.
    val dir = if (shareMode) withContext(Dispatchers.IO) { viewModel.createShareDir() } else null
    items.forEachIndexed { index, series ->
      state.update { value ->
        value.copy(exportProgress = ExportProgress(index, items.size, 0, series.totalFrames, shareMode))
      }
      // Only the series matching the given name is exported with the display parameters.
      val params = if (series.seriesInstanceUid == name) callback else null
      val updater = StateUpdater(viewModel, index, items, shareMode)
      val destination: ExportDestination = if (dir == null) MediaStoreDestination else PrivateDir(dir)
      val request = SeriesMp4Request(series, params, destination)
      val result = withContext(Dispatchers.IO) { exporter.exportSeries(request, updater) }
      // Only shared exports keep their paths, because only they need URIs afterwards.
      if (dir != null) {
        files.add(File(result.path))
      }
      exported++
    }
    if (shareMode) {
      val providerKey = "${appConfig.appContext.packageName}.fileprovider"
      val uris = files.map { file -> FileProvider.getUriForFile(appConfig.appContext, providerKey, file) }
      events.send(ItemList(ArrayList(uris)))
    } else {
      events.send(VideoExported(exported))
    }
  } catch (e: CancellationException) {
    AppLog.debug("Viewer", "Video ${if (shareMode) "share" else "export"} cancelled after $exported of ${items.size}")
    // Rethrowing lets cancellation reach the caller instead of ending as a failure event.
    throw e
  } catch (e: Throwable) {
    AppLog.error("Viewer", "Video ${if (shareMode) "share" else "export"} failed after $exported of ${items.size}", e)
    if (shareMode) events.send(VideoShareFailed) else events.send(VideoExportFailed(exported))
  } finally {
    // Runs after success, failure or cancellation, so the progress display never stays stuck.
    state.update { value -> value.copy(exportProgress = null) }
  }
}
