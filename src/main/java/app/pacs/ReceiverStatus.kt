package app.pacs

import app.dicom.report.PacsException

/**
 * The receiver's state: whether it listens, for its own sake ([keepAlive]) or only for a C-MOVE,
 * on which AE title and port, the device's address, the last start failure and how many
 * instances it has received since it started. [LoadingState] is the same state under the name
 * the inbox and the notification read.
 */
open class ReceiverStatus(
    @JvmField val running: Boolean,
    @JvmField val keepAlive: Boolean,
    @JvmField val aeTitle: String?,
    @JvmField val port: Int,
    @JvmField val localIp: String?,
    @JvmField val error: PacsException?,
    @JvmField val received: Int,
) {
    fun copy(
        running: Boolean = this.running,
        keepAlive: Boolean = this.keepAlive,
        aeTitle: String? = this.aeTitle,
        port: Int = this.port,
        localIp: String? = this.localIp,
        error: PacsException? = this.error,
        received: Int = this.received,
    ) = LoadingState(running, keepAlive, aeTitle, port, localIp, error, received)
}

class LoadingState(
    running: Boolean = false,
    keepAlive: Boolean = false,
    aeTitle: String? = null,
    port: Int = 0,
    localIp: String? = null,
    error: PacsException? = null,
    received: Int = 0,
) : ReceiverStatus(running, keepAlive, aeTitle, port, localIp, error, received) {
    /** The inbox stays shown while the receiver runs, even when it is empty. */
    @JvmField val loading: Boolean = running

    /** The address the inbox shows while the receiver runs (none when null). */
    @JvmField val ipAddress: String? = localIp

    /** The notification's parts: AE title and port, the address (none when null), the count. */
    val label: String get() = "${aeTitle ?: "—"}:$port"
    val detail: String? get() = localIp
    val number: Int get() = received
}
