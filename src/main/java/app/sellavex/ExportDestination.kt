package app.sellavex

/** Where an exported video goes: the shared Movies collection, or a private directory ([PrivateDir]). */
interface ExportDestination

/** The device's Movies collection, through MediaStore. */
object MediaStoreDestination : ExportDestination
