/*
 * A single flow collector whose behaviour is picked by kind, with payload cast to whatever type
 * that kind's branch needs. Each emitted value is cast the same way. The values are used to start
 * Enhancer, set a lookup angle, fold PACS search events into study UI state, turn progress states
 * into toasts or a share chooser, clear or shrink a frame cache, append to a collection, or
 * forward to a producer. A kind paired with the wrong payload or value type fails with
 * ClassCastException on the first emit, not at construction.
 */
package app.export

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.Toast
import app.export.InputMethodSession as SharedStatement
import app.frame.Lookup
import app.pacs.Finished
import app.pacs.Match
import app.pacs.SearchEvent as PacsOutcome
import app.pacs.ui.PacsDone
import app.pacs.ui.copy
import app.pacs.ui.StudyViewModel
import app.viewer.ui.ItemList
import app.viewer.ui.ProgressState
import app.viewer.ui.SnapshotFailed
import app.viewer.ui.SnapshotSaved
import app.viewer.ui.VideoExportFailed
import app.viewer.ui.VideoExported
import app.viewer.ui.VideoShareFailed
import app.viewer.ui.ViewerViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import ru.angiografist.viewer.R

/**
 * kind and payload are fixed at construction, so one instance serves exactly one branch for its
 * whole life.
 */
class ActionHandler(
    val kind: Int,
    val payload: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The cast requires kind 0 flows to emit only Unit; any other value throws.
                value as Unit
                val envelope = payload as SharedStatement
                // On devices below API 34 the emission is silently ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    Enhancer.start(envelope.options(), envelope.view as View)
                }
            }
            1 -> {
                // Any Number is accepted, e.g. an Int 90 becomes 90.0f before being set.
                val angle = (value as Number).toFloat()
                val lookup = payload as Lookup
                lookup.target.set(angle)
            }
            2 -> {
                val outcome = value as PacsOutcome
                val channel = (payload as StudyViewModel)._uiState
                // Match appends one study to the existing results, and Finished switches phase to
                // PacsDone carrying the truncated flag. Both go through update, which retries the
                // copy if another writer changes the state meanwhile.
                when (outcome) {
                    is Match -> channel.update { it.copy(results = it.results + outcome.study) }
                    is Finished -> channel.update { it.copy(phase = PacsDone(outcome.truncated)) }
                }
            }
            3 -> {
                val progress = value as ProgressState
                val ctx = payload as Context

                // Each state yields either a message to toast or null; sharing and unlisted states
                // yield null.
                val text = when (progress) {
                    SnapshotSaved -> ctx.getString(R.string.snapshot_saved)
                    SnapshotFailed -> ctx.getString(R.string.snapshot_failed)
                    is VideoExported -> ctx.getString(R.string.video_exported, progress.count)
                    is VideoExportFailed -> ctx.getString(R.string.video_export_failed, progress.savedCount)
                    VideoShareFailed -> ctx.getString(R.string.video_share_failed)
                    is ItemList -> {
                        val items = progress.items
                        // An empty list opens no chooser and shows no toast.
                        if (items.isNotEmpty()) {
                            // One URI uses ACTION_SEND with a single stream extra; two or more use
                            // ACTION_SEND_MULTIPLE with the whole list, e.g. 3 URIs give a
                            // 3-element list extra.
                            val intent = if (items.size == 1) {
                                Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, items.first())
                            } else {
                                Intent(Intent.ACTION_SEND_MULTIPLE)
                                    .putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(items))
                            }.apply {
                                type = "video/mp4"
                                // The clip holds the first URI followed by the rest, so the
                                // read-permission grant covers every shared URI, not only the
                                // first.
                                val clip = ClipData.newUri(ctx.contentResolver, "video", items.first())
                                items.drop(1).forEach { clip.addItem(ClipData.Item(it)) }
                                clipData = clip
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            }
                            ctx.startActivity(
                                Intent.createChooser(intent, ctx.getString(R.string.share_video)),
                            )
                        }
                        // The share branch returns null so that no toast follows the chooser.
                        null
                    }
                    else -> null
                }
                if (text != null) Toast.makeText(ctx, text, Toast.LENGTH_LONG).show()
            }
            4 -> {
                val show = value as Boolean
                val viewModel = payload as ViewerViewModel
                // With no frameCache nothing is cleared or trimmed, but the volume check below
                // still runs.
                viewModel.frameCache?.let { r ->
                    val cache = r.frameCache
                    if (show) {
                        cache.clear()
                    } else {
                        // Halve the cache capacity and evict down to it.
                        val capacity = cache.maxSize / 2
                        // Holding the cache's lock keeps the new limit and the trim together for
                        // other code that synchronizes on the same cache.
                        synchronized(cache) {
                            cache.maxSize = capacity
                            cache.trimToSize(capacity)
                        }
                    }
                }
                // The volume is dropped only when showing, with no reformat cache and no running
                // MPR job; an active job keeps it.
                if (show && viewModel.reformatCache == null &&
                    viewModel.mprJob.let { it == null || !it.isActive }
                ) viewModel.mprVolume = null
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val collected = payload as MutableCollection<Any?>
                // Every value, null included, is appended in emission order.
                collected.add(value)
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val producer = payload as t7.w_2<Any?>
                // A null value is replaced by v7.c_2.b before being passed to g.o.
                @Suppress("UNCHECKED_CAST")
                (producer as t7.v_2<Any?>).g.o(value ?: v7.c_2.b)
            }
        }
        return Unit
    }
}
