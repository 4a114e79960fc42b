package app.dicom.report

import java.io.File

/** Retrieves a study or some of its series into a folder: C-GET/C-MOVE over DIMSE, or WADO-RS. */
interface FileProcessor {
    suspend fun handle(request: RetrieveRequest, dir: File, updater: (RetrieveProgress) -> Unit): RetrieveReport
}
