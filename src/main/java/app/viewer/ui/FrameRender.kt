package app.viewer.ui

import app.frames.Frame
import app.frames.PixelFormat
import app.gl.DisplayParams
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The renderer's window/level on the CPU, for export: the frame scaled (nearest sample) to the
 * encoder's size into [argb].
 */
fun FrameRender(frame: Frame, display: DisplayParams, encoder: VideoEncoder, argb: IntArray) {
    renderArgb(frame, display, encoder.width, encoder.height, argb)
}

// The grey shader: v = (raw - offset) * slope + intercept, y = clamp((v - (c - 0.5)) / max(w - 1, 0.001) + 0.5),
// inverted as 1 - y; colour frames window each channel of 0..255 the same way.
fun renderArgb(frame: Frame, display: DisplayParams, width: Int, height: Int, argb: IntArray) {
    val buffer = frame.nativeBuffer
    val rescale = frame.rescale
    val slope = rescale?.slope ?: display.rescaleSlope
    val intercept = rescale?.intercept ?: display.rescaleIntercept
    val low = display.windowCenter - 0.5
    val range = max(display.windowWidth - 1.0, 0.001)
    fun level(value: Double): Int {
        val y = ((value - low) / range + 0.5).coerceIn(0.0, 1.0)
        return ((if (display.invert) 1.0 - y else y) * 255.0).roundToInt()
    }
    for (y in 0 until height) {
        val sy = (y * frame.height / height).coerceAtMost(frame.height - 1)
        for (x in 0 until width) {
            val sx = (x * frame.width / width).coerceAtMost(frame.width - 1)
            val index = sy * frame.width + sx
            argb[y * width + x] =
                when (frame.format) {
                    PixelFormat.RGBA8 -> {
                        val r = level((buffer.get(index * 4).toInt() and 0xff).toDouble())
                        val g = level((buffer.get(index * 4 + 1).toInt() and 0xff).toDouble())
                        val b = level((buffer.get(index * 4 + 2).toInt() and 0xff).toDouble())
                        (0xff shl 24) or (r shl 16) or (g shl 8) or b
                    }
                    else -> {
                        val raw =
                            if (frame.format == PixelFormat.GRAY16) {
                                buffer.getShort(index * 2).toInt() and 0xffff
                            } else {
                                buffer.get(index).toInt() and 0xff
                            }
                        val v = level((raw - frame.offset) * slope + intercept)
                        (0xff shl 24) or (v shl 16) or (v shl 8) or v
                    }
                }
        }
    }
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
    fun percentile(fraction: Double): Int {
        var seen = 0L
        for (bin in histogram.indices) {
            seen += histogram[bin]
            if (seen >= count * fraction) return bin
        }
        return histogram.size - 1
    }
    val low = (percentile(0.005) - frame.offset) * slope + intercept
    val high = (percentile(0.995) - frame.offset) * slope + intercept
    val lo = minOf(low, high)
    val hi = maxOf(low, high)
    return Pair((lo + hi) / 2, max(hi - lo, 1.0))
}
