/*
 * Runs one of several unrelated bodies chosen by taskId, using two untyped slots: input and
 * captured. f asks m for a fresh instance tied to the new completion, then calls o on it with
 * Unit. m decides whether the invocation argument replaces input. o casts input and captured to
 * the types its branch expects, so each taskId only works with matching argument types. The
 * branches write retrieval marker files, post a receiver notification, swap a stored job, open
 * DICOM entries and video sources, load cached frames, navigate, build video previews and copy
 * videos out for sharing.
 */
@file:Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS") // a7.i runs invokeSuspend through o
package app.pacs

import android.app.NotificationManager
import android.net.Uri
import android.util.Log
import app.navigation.EXTENSIONS
import app.navigation.UriArchiveSource
import app.download2.UriVideo
import app.dicom2.DicomInstance
import archive.error.ArchiveException
import archive.error.ErrorKind
import app.frames.FrameLoader
import logging.AppLog
import app.dicom.report.RetrieveReport
import app.pacs.ui.ServerEditState as ScreenState
import content.ChannelRandomAccess
import video.MediaCodecVideoSource
import app.viewer.ui.ExportProgress
import app.viewer.ui.ViewerViewModel
import app.viewer.ui.SeriesItem
import app.viewer.ui.copy
import com.lanrovik.dicomviewer.pacs.PacsReceiveService
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import ru.angiografist.viewer.R

/**
 * Suspend body shared by several coroutine blocks: [taskId] selects the one that runs.
 */
class ViewerTask(
  @JvmField var input: Any?,
  @JvmField val captured: Any?,
  completion: y6.d_2<Any?>?,
  @JvmField val taskId: Int,
) : a7.i(2, completion), h7.e_2<Any?, Any?, Any?> {
  /**
   * Leaves input null. m uses this form for tasks 1, 2, 10 and 12 and then sets input to the
   * invocation argument.
   */
  constructor(captured: Any?, completion: y6.d_2<Any?>?, taskId: Int) : this(null, captured, completion, taskId)

  /**
   * p1 reaches o only through m, and only for tasks that take their input from it; o itself always
   * receives Unit.
   */
  override fun f(p1: Any?, p2: Any?): Any? {
    val task = m(p1, p2 as y6.d_2<*>) as ViewerTask
    return when (taskId) {
      // These blocks yield Unit whatever their body returns.
      0, 1, 3, 7, 8, 9, 12 -> {
        task.o(Unit)
        Unit
      }
      else -> task.o(Unit)
    }
  }

  /**
   * For all other ids the new instance keeps this instance's input, so value is ignored; task 6,
   * for example, keeps its FrameLoader.
   */
  override fun m(value: Any?, completion: y6.d_2<*>): y6.d_2<*> {
    @Suppress("UNCHECKED_CAST")
    val continuation = completion as y6.d_2<Any?>
    return when (taskId) {
      // These blocks take their input from the invocation argument.
      1, 2, 10, 12 -> ViewerTask(captured, continuation, taskId).also { it.input = value }
      else -> ViewerTask(input, captured, continuation, taskId)
    }
  }

  override fun o(result: Any?): Any? {
    u3.b_2.l(result)
    return when (taskId) {
      0 -> {
        // The .partial directory is deleted before .complete is written. A report with 12 files
        // writes "12\n".
        val dir = input as File
        File(dir, ".partial").deleteRecursively()
        File(dir, ".complete").writeText((captured as RetrieveReport).files.size.toString() + "\n")
        Unit
      }
      1 -> {
        // input pairs the current loading state with an error count; a null detail is shown as an
        // em dash.
        val pair = input as Pair<LoadingState, Int>
        val state = pair.first
        val errors = pair.second
        val service = captured as PacsReceiveService
        val body = service.getString(R.string.pacs_receiver_notification, state.label, (state.detail ?: "—"), state.number, errors)
        val manager = service.getSystemService(NotificationManager::class.java)!!
        // Posting under the fixed id 7101 replaces the earlier receiver notification instead of
        // adding a new one.
        manager.notify(7101, service.buildNotification(body))
        Unit
      }
      2 -> {
        // Starts a job in place of the previous one; true when the new job could be stored.
        val scope = input as r7.y_2
        val holder = captured as g0.j_2
        // The previous value is taken out of holder.a and cleared in one step, then handed with
        // holder to the b0.g_2 block that the new job runs.
        val previous = holder.a.getAndSet(null) as r7.b1_2?
        val slot = holder.a
        val job = r7.a0_2.r(scope, null, b0.g_2(previous, holder, null, 8) as (Any?, Any?) -> Any?, 3)
        // Returns true once the slot goes from null to this job, and false if another value got
        // there first. If the slot is null again after a failed swap, the loop retries.
        while (true) {
          if (slot.compareAndSet(null, job)) return true
          if (slot.get() != null) return false
        }
      }
      3 -> {
        val cont = captured as r7.k_2
        try {
          // Any Throwable from the callable, Errors included, is passed to l after u3.b_2.f,
          // instead of being thrown here.
          cont.l((input as Callable<*>).call())
        } catch (e: Throwable) {
          cont.l(u3.b_2.f(e))
        }
        Unit
      }
      4 -> {
        // The entry key is parsed as a Uri and opened on the root file. The channel is wrapped in
        // ChannelRandomAccess and returned. Task 5 does the same for a UriArchiveSource.
        val source = (input as EXTENSIONS).rootFile
        ChannelRandomAccess(source.openChannel(Uri.parse((captured as DicomInstance).entryKey), null), null)
      }
      5 -> {
        val source = ((input as UriArchiveSource)).rootFile
        ChannelRandomAccess(source.openChannel(Uri.parse((captured as DicomInstance).entryKey), null), null)
      }
      6 -> {
        val loader = input as FrameLoader
        val index = captured as Int
        // On OutOfMemoryError the frame cache is cleared and one retry is made; a second failure
        // becomes an OUT_OF_MEMORY ArchiveException that keeps the error as its cause.
        val frame = try {
          loader.source.getFrame(index)
        } catch (oom: OutOfMemoryError) {
          loader.frameCache.clear()
          System.gc()
          try {
            loader.source.getFrame(index)
          } catch (oom2: OutOfMemoryError) {
            throw ArchiveException(ErrorKind.OUT_OF_MEMORY, null, oom2)
          }
        }
        val cache = loader.frameCache
        // Under the cache lock, any old entry for the same index is removed and its bytes
        // subtracted so size is not counted twice. The cache is trimmed to leave room, then the
        // frame is stored. With maxSize 100 and a 30-byte frame, it is trimmed to 70.
        synchronized(cache) {
          val previous = cache.map.remove(frame.index)
          if (previous != null) {
            cache.size -= previous.byteSize
          }
          cache.trimToSize(cache.maxSize - frame.byteSize)
          cache.map[frame.index] = frame
          cache.size += frame.byteSize
        }
        frame
      }
      7 -> {
        // Once a value is present, pop the back stack to the "home" route unless it is already current.
        val controller = input as g4.d0_2
        if ((captured as v0.s0_2<*>).value != null) controller.popBackStack("home", false)
        Unit
      }
      8 -> {
        val context = input as android.content.Context
        // Shows the paywall-closed text as a long toast before calling n on the captured object.
        android.widget.Toast.makeText(
          context,
          context.getString(R.string.paywall_closed_text),
          android.widget.Toast.LENGTH_LONG,
        ).show()
        (captured as g4.d0_2).n()
        Unit
      }
      9 -> {
        val state = (captured as v0.s0_2<ScreenState>).value
        // input's b runs only once the screen state reports done.
        if (state.done) (input as h7.a_2<*>).b()
        Unit
      }
      10 -> {
        // Runs the block on this thread, interruptible while the scope's job is cancelled.
        val context = (input as r7.y_2).k()
        val action = captured as h7.a_2<*>
        try {
          val threadState = r7.s1_2()
          threadState.i = r7.a0_2.o(r7.a0_2.l(context), true, threadState)
          val updater = r7.s1_2.j
          while (true) {
            val state = updater.get(threadState)
            // States 2 and 3 go straight to the action, and a state of 0 also runs it once
            // compareAndSet succeeds. Any other state is passed to n before a NullPointerException
            // is thrown.
            if (state != 0) {
              if (state != 2 && state != 3) {
                r7.s1_2.n(state)
                throw NullPointerException()
              }
            } else if (!updater.compareAndSet(threadState, state, 0)) {
              continue
            }
            try {
              return action.b()
            } finally {
              // m runs after the action whether it returns or throws.
              threadState.m()
            }
          }
        } catch (e: InterruptedException) {
          // An interrupt is rethrown as CancellationException, with the InterruptedException as
          // its cause.
          throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
        }
      }
      11 -> {
        val viewModel = input as ViewerViewModel
        val context = viewModel.container.appContext
        // The video source is built from the application context and the video's uri, and
        // returned.
        MediaCodecVideoSource(context, (captured as UriVideo).uri)
      }
      12 -> {
        val viewModel = captured as ViewerViewModel
        // Videos are handled one by one; the uri string is the key for both the series item and
        // the preview.
        for (video in viewModel.videos) {
          val key = video.uriString()
          val retriever = android.media.MediaMetadataRetriever()
          try {
            retriever.setDataSource(viewModel.container.appContext, video.uri)
            val frames = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT)
              ?.toIntOrNull()
            val durationMs = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION)
              ?.toLongOrNull() ?: 0L
            // Only items whose uid matches and whose frameCount is still 0 get the count, so known
            // counts stay. The loop repeats until uiState.i accepts the old and new state.
            if (frames != null) {
              val uiState = viewModel.uiState
              do {
                val state = uiState.value
                val updated = state.copy(seriesItems = (state.series as List<SeriesItem>).map { item ->
                  if (item.uid == key && item.frameCount == 0) item.copy(frameCount = frames) else item
                })
              } while (!uiState.i(state, updated))
            }
            // Grabs the closest sync frame at mid-duration, at most 256×256: 10000 ms gives
            // 5,000,000 µs. A missing duration gives time 0.
            retriever.getScaledFrameAtTime(durationMs * 1000 / 2, 2, 256, 256)?.let { bmp ->
              val previews = viewModel.previews
              do {
                val map = previews.value
                val image = o1.f_2(bmp)
              } while (!previews.compareAndSet(map, map + (key to image)))
            }
          } catch (e: Exception) {
            // A failure is logged with the exception class name only, and the loop goes on to the
            // next video.
            AppLog.warn("Viewer", "No video preview: ${e.javaClass.simpleName}", null)
          } finally {
            // release failures are swallowed so they cannot hide the earlier outcome.
            runCatching { retriever.release() }
          }
        }
        Unit
      }
      else -> {
        // Every taskId above 12 lands here: the share directory is emptied and recreated, then
        // each video is copied in order.
        val viewModel = input as ViewerViewModel
        val container = viewModel.container
        val shareDir = File(container.appContext.cacheDir, "share")
        shareDir.deleteRecursively()
        shareDir.mkdirs()
        val videos = captured as ArrayList<UriVideo>
        val files = videos.mapIndexed { index, video ->
          val uiState = viewModel.uiState
          do {
            val state = uiState.value
          } while (!uiState.i(state, state.copy(exportProgress = ExportProgress(index, videos.size, 0, 0, true))))
          // Names are numbered from 1 with three digits: index 0 becomes video_001.mp4.
          val dest = File(shareDir, "video_%03d.mp4".format(index + 1))
          container.downloader.openStream(video.uri).use { input -> dest.outputStream().use { output -> input.copyTo(output, 8 * 1024) } }
          dest
        }
        // The files come back in input order; a failed copy throws out of the block, with both
        // streams closed by use.
        files
      }
    }
  }
}
