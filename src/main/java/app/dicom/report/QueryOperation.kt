package app.dicom.report

import app.pacs.ui.PacsStateUpdater

/** Sends local instances to a server: C-STORE over DIMSE, or STOW-RS. */
interface QueryOperation {
    suspend fun send(files: List<NamedCallback>, updater: PacsStateUpdater): SendReport
}
