package app.viewer.presets

/** The probe has no value to show (colour image, HU not available). */
object NoReading : Sample

/** The probed point lies outside the image. */
object OutsideImage : Sample
