/*
 * Encodes the pixel frames of a DICOM series into a video through a VideoEncoder bound to a file
 * descriptor. encodeSeries decodes each frame on the decode dispatcher, renders it into one shared
 * ARGB buffer with display parameters taken from the caller or derived from the first frame, and
 * hands it to convertToYuv. convertToYuv writes BT.601 YUV 4:2:0 into the codec's next input image
 * and queues it. The encoder, buffer and frame duration are created on the first frame and reused;
 * after the last frame an end-of-stream buffer is queued, output is drained and the muxer is
 * stopped if started.
 */
package app.viewer.ui

import android.content.Context
import android.media.MediaCodec
import app.dicom2.DicomSource
import app.dicom2.Series
import app.gl.DisplayParams
import app.ui.util.ViewerUtilsKt2.coerceInDouble
import app.ui.util.ViewerComponentsKt.defaultDisplayParams as createWindowLevel
import java.io.FileDescriptor
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Holds the source and dispatcher that encodeSeries reads through its owner argument; context is a
 * plain constructor parameter and is not kept as a property.
 */
class VideoEncoder2(
    context: Context,
    val source: DicomSource,
    val decodeDispatcher: CoroutineDispatcher
) {

    companion object {
        /**
         * @param onProgress Called when a frame is encoded, with the number of frames encoded so far and the
         * series' total frame count.
         */
        suspend fun encodeSeries(
            owner: VideoEncoder2,
            fd: FileDescriptor,
            series: Series,
            displayParams: DisplayParams?,
            onProgress: StateUpdater,
        ) {
            // Only DicomInstance entries with pixel data are kept; if none remain, require throws
            // IllegalArgumentException before anything is opened.
            val list = owner.source.instancesInSeries(series).filterIsInstance<app.dicom2.DicomInstance>().filter { it.hasPixels() }
            require(list.isNotEmpty()) { "Series has no images" }
            // Several single-frame instances: one frame is read from each instance
            val reverseSequence = list.size > 1 && list.all { it.numberOfFrames == 1 }
            // The progress total comes from the series, not from the frames counted in this loop.
            val max = series.totalFrames
            var videoEncoder: VideoEncoder? = null
            var argb: IntArray = IntArray(0) // Allocated when width and height are known. Reused.
            var display: DisplayParams? = displayParams // Computed on first frame if not given. Reused.
            var frameTimeUs = 0L // Set on the first frame. Reused.
            var encodedFrames = 0
            try {
                for (instance in list) {
                    owner.source.open(instance).use { reader ->
                        val count = if (reverseSequence) 1 else reader.frameTotal
                        // With three single-frame instances, count is 1 for each, giving three
                        // encoded frames; otherwise every frame of the instance is read.
                        for (i in 0..<count) {
                            val frame = withContext(owner.decodeDispatcher) { reader.readFrame(i) }
                            // Checking after each decode lets cancellation end the loop between
                            // frames, and the finally block still closes the encoder.
                            coroutineContext.ensureActive()
                            // Parameters from the first frame are reused for every later frame.
                            val display0 = display ?: createWindowLevel(reader, frame).also {
                                display = it
                            }
                            // Width and height of the first frame fix the encoder and the ARGB
                            // buffer size for the whole run.
                            val encoder = videoEncoder ?: VideoEncoder(
                                fd,
                                frame.width,
                                frame.height,
                                reader.header.frameRate
                            ).also {
                                videoEncoder = it
                                argb = IntArray(it.width * it.height)
                                // The rate is clamped to 1..60 fps, so 30 gives 33333 us and 120
                                // gives 16666 us.
                                frameTimeUs = (1e6 / coerceInDouble(
                                    reader.header.frameRate,
                                    1.0,
                                    60.0
                                )).toLong()
                            }
                            withContext(owner.decodeDispatcher) { FrameRender(frame, display0, encoder, argb) }
                            // Timestamps are frame index times duration: the fourth frame at 30
                            // fps gets 3 × 33333 = 99999 us.
                            encoder.convertToYuv(argb, encodedFrames * frameTimeUs)
                            encodedFrames++
                            onProgress(encodedFrames, max)
                        }
                    }
                }
                check(videoEncoder != null) { "No frames" }
                // The end-of-stream time follows the last frame: 10 frames at 33333 us give
                // 333330.
                val ptsUs = encodedFrames * frameTimeUs
                // Each dequeue waits up to 10,000 us; while no buffer is free, drain(false) is
                // called and the wait repeats with no limit.
                val idx = videoEncoder.encoder.dequeueInputBuffer(10_000).let { initial ->
                    var idx = initial
                    while (idx < 0) {
                        videoEncoder.drain(false)
                        idx = videoEncoder.encoder.dequeueInputBuffer(10_000)
                    }
                    idx
                }
                // An empty buffer of size 0 carries only the end-of-stream flag.
                videoEncoder.encoder.queueInputBuffer(
                    idx,
                    0,
                    0,
                    ptsUs,
                    MediaCodec.BUFFER_FLAG_END_OF_STREAM
                )
                videoEncoder.drain(true)
                if (videoEncoder.muxerStarted) videoEncoder.muxer.stop()
            } finally {
                // Runs on success, failure or cancellation; the encoder is still null if the error
                // came before the first frame.
                videoEncoder?.close()
            }
        }

        /**
         * Convert an ARGB frame to YUV 4:2:0 in the [VideoEncoder]'s next input image and queue it.
         *
         * Row and pixel strides of each plane are respected, so both packed and planar layouts work.
         */
        private fun VideoEncoder.convertToYuv(argb: IntArray, ptsUs: Long) {
            val w = width
            val h = height
            val codec = this.encoder
            var inputBufferId = codec.dequeueInputBuffer(10_000)
            while (inputBufferId < 0) {
                drain(false)
                inputBufferId = codec.dequeueInputBuffer(10_000)
            }
            // A null image throws IllegalStateException.
            val image = codec.getInputImage(inputBufferId) ?: error("Encoder has no input image")
            val yPlane = image.planes[0]
            val yBuffer = yPlane.buffer
            // One row buffer is reused for every row of luma.
            val yArray = ByteArray(w)
            for (y in 0 until h) {
                val rowStartArgb = y * w
                for (x in 0 until w) {
                    val i = rowStartArgb + x
                    val c = argb[i]
                    val r = (c shr 16) and 0xFF
                    val g = (c shr 8) and 0xFF
                    val b = c and 0xFF
                    // ITU-R BT.601 luma conversion
                    val Y = ((66 * r + 129 * g + 25 * b + 128) shr 8) + 16
                    yArray[x] = Y.toByte()
                }
                val rowOffset = y * yPlane.rowStride
                if (yPlane.pixelStride == 1) {
                    // Fast path: planar layout — can bulk write
                    yBuffer.position(rowOffset)
                    yBuffer.put(yArray)
                } else {
                    // Slow path: interleaved Y (pixelStride = 2 etc.)
                    for (x in 0 until w) {
                        val idx = rowOffset + x * yPlane.pixelStride
                        yBuffer.put(idx, yArray[x])
                    }
                }
            }

            // U and V planes
            val uPlane = image.planes[1]
            val vPlane = image.planes[2]
            // Integer halves: a width of 5 yields 2 chroma columns.
            for (y in 0 until h / 2) {
                for (x in 0 until w / 2) {
                    // Pick top-left pixel of the 2×2 Y block
                    val i = (y * 2) * w + (x * 2)
                    val c = argb[i]
                    val r = (c shr 16) and 0xFF
                    val g = (c shr 8) and 0xFF
                    val b = c and 0xFF
                    // ITU-R BT.601 chroma conversion
                    val U = ((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128
                    val V = ((112 * r - 94 * g - 18 * b + 128) shr 8) + 128
                    // Write U and V respecting both rowStride and pixelStride
                    val uIndex = y * uPlane.rowStride + x * uPlane.pixelStride
                    val vIndex = y * vPlane.rowStride + x * vPlane.pixelStride
                    uPlane.buffer.put(uIndex, U.toByte())
                    vPlane.buffer.put(vIndex, V.toByte())
                }
            }

            // The queued size is the 4:2:0 byte count: 640 × 480 gives 460800.
            codec.queueInputBuffer(inputBufferId, 0, w * h * 3 / 2, ptsUs, 0)
            drain(false)
        }
    }
}
