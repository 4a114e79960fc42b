package app.download

import app.dicom.report.ErrorKind
import app.dicom.report.PacsException
import app.dicom.report.RetrieveProgress
import app.dicom.report.RetrieveReport
import app.dicom.report.RetrieveRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Retrieves DICOM objects from DICOMweb via WADO-RS.
 * For each series: GET {studyUrl}/series/{uid} → multipart/related response.
 * Falls back to study level if seriesUids is empty.
 */
suspend fun DicomWebClient.retrieveInstances(
    destDir: File,
    request: RetrieveRequest,
    onProgress: (RetrieveProgress) -> Unit,
    scope: CoroutineScope
): RetrieveReport {
    val base = baseUrl
    destDir.mkdirs()
    val collected = ArrayList<File>()
    val study = request.study
    val seriesUids = request.seriesUids

    // Both UIDs are URL-encoded so each stays a single path segment.
    val studyBase = "$base/studies/${DicomWebClient.encode(study.studyInstanceUid)}"
    val urls = if (seriesUids.isEmpty()) {
        listOf(studyBase)
    } else {
        seriesUids.map { seriesUid -> "$studyBase/series/${DicomWebClient.encode(seriesUid)}" }
    }
    // The expected instance count is only known when the whole study is fetched
    val expectedTotal = if (seriesUids.isEmpty()) study.numberOfInstances else null

    // All series requests share the job of the caller's scope.
    val job = scope.coroutineContext.job

    for (url in urls) {
        logger("WADO-RS GET ${url.removePrefix(base)}")
        // Each URL gets its own consumer, but all consumers append to the one collected list.
        val consumer = ExtractCallback(this, job, collected, destDir,
            h7.c_2<RetrieveProgress, Unit> { onProgress(it) }, expectedTotal)
        execute(
            relativeUrl = url,
            method = "GET",
            accept = "multipart/related; type=\"application/dicom\"; transfer-syntax=*",
            contentType = null,
            body = null,
            handler = consumer
        )
    }

    // Receiving nothing is an error even when every request completed without throwing.
    if (collected.isEmpty()) throw PacsException(ErrorKind.RETRIEVE_FAILED, "No instances received", null)

    return RetrieveReport(collected, 0, 0)
}

/** The WADO-RS retrieve as the Java callers start it: a block run with the caller's scope. */
class RetrieveInstancesCoroutine(
    private val dir: File,
    private val client: DicomWebClient,
    private val request: RetrieveRequest,
    private val updater: (RetrieveProgress) -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = client.retrieveInstances(dir, request, updater, scope)
}
