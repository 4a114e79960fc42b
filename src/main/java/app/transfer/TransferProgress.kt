package app.transfer

import app.mega.ProgressListener

/** Bytes moved so far for [listener], against [total] when it is known, and when it last heard. */
class TransferProgress(@JvmField val listener: ProgressListener, @JvmField val total: Long?) {
    @JvmField var transferred = 0L
    @JvmField var lastReportNanos = 0L
}
