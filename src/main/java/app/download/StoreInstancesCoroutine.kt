/*
 * Sends files to a DICOMweb server with one STOW-RS POST per batch of up to 20 files, adding each
 * response's stored and refused counts into a SendReport. The caller's scope is checked before
 * each batch, so cancellation stops the send between requests. Progress is reported before every
 * batch and once more at the end. The class runs the send as a suspend block with the caller's
 * scope.
 */
package app.download

import app.dicom.report.ErrorKind
import app.dicom.report.PacsException
import app.dicom.report.SendProgress
import app.dicom.report.SendReport
import app.dicom.report.NamedCallback
import app.dicom.move.MultipartConsumer
import app.pacs.ui.PacsStateUpdater
import telnorio.DispatchLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.UUID
import kotlin.coroutines.Continuation

/**
 * Sends DICOM files to DICOMweb via STOW-RS.
 * Files are posted as multipart requests in batches of 20.
 */
suspend fun DicomWebClient.storeInstances(
    files: List<NamedCallback>,
    onProgress: (SendProgress) -> Unit,
    scope: CoroutineScope
): SendReport {
    var sent = 0
    var failed = 0
    val errors = mutableListOf<String>()

    // chunked(20) leaves a shorter last batch, so 45 files give batches of 20, 20 and 5, which
    // means three POSTs.
    for (batch in files.chunked(20)) {
        scope.ensureActive()
        // Counts only the batches already finished, so the first report is 0 of the total.
        onProgress(SendProgress(sent + failed, files.size, failed))
        // Each request gets a new random boundary, so every batch has its own multipart delimiter.
        val boundary = "coronary-${UUID.randomUUID()}"
        logger("STOW-RS POST /studies: ${batch.size} instance(s)")
        val result = execute(
            relativeUrl = "$baseUrl/studies",
            method = "POST",
            accept = "application/dicom+json, application/json",
            contentType = "multipart/related; type=\"application/dicom\"; boundary=$boundary",
            body = MultipartConsumer(batch, boundary),
            handler = DispatchLambda(batch, null, this)
        ) as u6.h_2
        val stored = result.d as Int
        val refused = result.e as Int
        sent += stored
        failed += refused
        if (refused > 0) errors.add("STOW-RS: $refused of ${batch.size} refused")
    }
    onProgress(SendProgress(files.size, files.size, failed))
    // A partial failure still returns a report, and only a send that stored nothing throws; an
    // empty file list lands here with an empty message.
    if (sent == 0) throw PacsException(ErrorKind.STORE_FAILED, errors.joinToString("; "), null)
    return SendReport(sent, failed, 0, errors)
}

/** The STOW-RS send as the Java callers start it: a block run with the caller's scope. */
class StoreInstancesCoroutine(
    private val files: List<NamedCallback>,
    private val updater: PacsStateUpdater,
    private val client: DicomWebClient,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = client.storeInstances(files, { updater.h(it) }, scope)
}
