package app.viewer.ui

import app.compose.AppHelpers
import app.frames.Frame
import app.frames.PixelFormat
import app.gl.DisplayParams
import app.kotlin.IntRef
import app.ui.util.ViewerComponentsKt
import kotlin.math.max

/**
 * The renderer's window/level on the CPU, for export: the frame scaled to the encoder's size into
 * [argb], through the same renderPixels that thumbnails use.
 */
fun FrameRender(frame: Frame, display: DisplayParams, encoder: VideoEncoder, argb: IntArray) {
    ViewerComponentsKt.renderPixels(frame, display, encoder.width, encoder.height, argb)
}

/**
 * A default window for a grey frame without one in its header: the 0.5 and 99.5 percentiles of
 * all its samples, in modality units. Returns (center, width).
 */
fun estimateWindow(frame: Frame, slope: Double, intercept: Double): Pair<Double, Double> {
    if (frame.format == PixelFormat.RGBA8) return Pair(127.5, 256.0)
    val sixteenBit = frame.format == PixelFormat.GRAY16
    val histogram = IntArray(if (sixteenBit) 65536 else 256)
    val buffer = frame.nativeBuffer
    val count = frame.width * frame.height
    for (i in 0 until count) {
        histogram[if (sixteenBit) buffer.getShort(i * 2).toInt() and 0xffff else buffer.get(i).toInt() and 0xff]++
    }
    fun cell(value: Int) = IntRef().apply { d = value }
    fun percentile(fraction: Double) = AppHelpers.findPercentileBin(cell(count), cell(0), cell(histogram.size - 1), histogram, fraction)
    val low = (percentile(0.005) - frame.offset) * slope + intercept
    val high = (percentile(0.995) - frame.offset) * slope + intercept
    val lo = minOf(low, high)
    val hi = maxOf(low, high)
    return Pair((lo + hi) / 2, max(hi - lo, 1.0))
}
