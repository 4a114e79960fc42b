package app.pacs

import app.dicom.report.PacsException

/** What a status shows in a notification: a label, a detail (none when null) and a number. */
interface LoadingState {
    val label: String
    val detail: String?
    val number: Int
}

/**
 * The receiver's state: whether it listens, for its own sake ([keepAlive]) or only for a C-MOVE,
 * on which AE title and port, the device's address, the last start failure and how many
 * instances it has received since it started.
 */
data class ReceiverStatus(
    @JvmField val running: Boolean = false,
    @JvmField val keepAlive: Boolean = false,
    @JvmField val aeTitle: String? = null,
    @JvmField val port: Int = 0,
    @JvmField val localIp: String? = null,
    @JvmField val error: PacsException? = null,
    @JvmField val received: Int = 0,
) : LoadingState {
    override val label: String get() = "${aeTitle ?: "—"}:$port"
    override val detail: String? get() = localIp
    override val number: Int get() = received
}
