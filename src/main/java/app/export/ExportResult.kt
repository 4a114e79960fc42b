package app.export

/** A written video: its content URI or file path, and whether the index was moved to the front. */
data class ExportResult(val path: String, val fastStart: Boolean)
