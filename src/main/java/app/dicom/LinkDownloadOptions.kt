package app.dicom

import logging.AppLog

/** The link downloader's retry listener: each failed attempt that is tried again is logged. */
class LinkDownloadOptions : (Int, String) -> Unit {
    override fun invoke(attempt: Int, detail: String) {
        AppLog.warn("LinkDownloader", "Attempt $attempt failed: $detail", null)
    }
}
