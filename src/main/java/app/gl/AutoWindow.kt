package app.gl

/** Histogram figures of one frame in modality units: the 0.5 and 99.5 percentiles, median and noise. */
data class FrameStats(val low: Double, val high: Double, val median: Double, val noise: Double)

/** A window derived from the frame statistics, with the enhancement that goes with it. */
data class AutoWindow(val center: Double, val width: Double, val params: EnhanceParams)
