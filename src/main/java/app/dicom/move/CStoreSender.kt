package app.dicom.move

import app.dicom.codec.FragmentCollapse
import app.dicom.report.ErrorKind
import app.dicom.report.NamedCallback
import app.dicom.report.PacsException
import app.dicom.report.PacsServer
import app.dicom.report.QueryOperation
import app.dicom.report.SendProgress
import app.dicom.report.SendReport
import app.pacs.ui.PacsStateUpdater
import app.ui.util.ViewerComponentsKt.describeDicomStatus
import app.ui.util.toConnectionError
import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext
import org.dcm4che3.data.Attributes
import org.dcm4che3.data.Tag
import org.dcm4che3.io.DicomInputStream
import org.dcm4che3.net.Association
import org.dcm4che3.net.DataWriter
import org.dcm4che3.net.DataWriterAdapter
import org.dcm4che3.net.InputStreamDataWriter
import org.dcm4che3.net.Priority

/**
 * A C-STORE SCU on dcm4che-net's `Association` API: it negotiates one presentation context
 * per (SOP class, transfer syntax) pair present in the batch, then sends every file in turn.
 * Warning statuses are counted as sent, with a warning.
 */
class CStoreSender(
    val context: DicomClient,
    val server: PacsServer,
) : QueryOperation {

    override suspend fun send(
        files: List<NamedCallback>,
        updater: PacsStateUpdater,
    ): SendReport = withContext(Dispatchers.IO) {
        // Parse failures collect here too, so the empty-batch error and the final report both see
        // them.
        val failures = mutableListOf<String>()
        val instances = mutableListOf<DicomInstance>()
        for (file in files) {
            // Cancellation is checked between files, not while one is being parsed.
            ensureActive()
            val instance = try {
                DicomInputStream(file.callback() as InputStream).use { stream ->
                    val meta = stream.readFileMetaInformation()
                    // The dataset is read only when there is no file meta, and only up to pixel
                    // data, just far enough to get the UIDs as a fallback.
                    val dataset = if (meta == null) stream.readDatasetUntilPixelData()
                    else null
                    val sopClassUid = meta?.getString(Tag.MediaStorageSOPClassUID)
                        ?: dataset?.getString(Tag.SOPClassUID)
                    val sopInstanceUid = meta?.getString(Tag.MediaStorageSOPInstanceUID)
                        ?: dataset?.getString(Tag.SOPInstanceUID)
                    // Without file meta, the transfer syntax is whatever the stream detected from
                    // the encoding.
                    val transferSyntax = meta?.getString(Tag.TransferSyntaxUID)
                        ?: stream.getTransferSyntax()
                    if (sopClassUid == null || sopInstanceUid == null || transferSyntax == null) {
                        failures += "${file.name}: not a DICOM instance"
                        null
                    } else {
                        // meta != null -> normal file: the dataset follows the file meta.
                        DicomInstance(file, sopClassUid, sopInstanceUid, transferSyntax, meta != null)
                    }
                }
            } catch (e: Exception) {
                // Only the exception's class name is recorded, not its message.
                failures += "${file.name}: ${e::class.java.simpleName}"
                null
            }
            if (instance != null) instances.add(instance)
        }
        if (instances.isEmpty())
            // The message carries only the first parse failure, and is empty when files is empty.
            throw PacsException(ErrorKind.STORE_FAILED, "Nothing to send: ${failures.firstOrNull().orEmpty()}", null)

        // One presentation context per (SOP class, transfer syntax) pair in the batch.
        val contexts = instances.map { it.sopClassUid to it.transferSyntax }.distinct()
        // Too many combinations are rejected before any association is opened.
        if (contexts.size > 127)
            throw PacsException(ErrorKind.STORE_FAILED, "Too many SOP class / syntax combinations (${contexts.size})", null)
        val presentationContexts =
            contexts.map { ContextSpec(it.first, FragmentCollapse.asNonFragmentedTransferSyntax(it.second)) }
        // runInterruptible lets coroutine cancellation interrupt the blocking open.
        val association = runInterruptible { context.open(server, presentationContexts) }
        context.log("C-STORE: ${instances.size} instance(s), ${presentationContexts.size} context(s)")

        var sent = 0
        // Files that failed to parse already count as failed: 10 files with 8 parsed start this at
        // 2.
        var failed = files.size - instances.size
        var warnings = 0
        try {
            instances.forEachIndexed { index, instance ->
                ensureActive()
                // Progress uses files.size, not instances.size, so the final update below reaches
                // files.size of files.size.
                updater(SendProgress(index, files.size, failed))
                // An instance whose transfer syntax the association did not accept for its SOP
                // class is counted as failed without being sent.
                if (instance.transferSyntax !in association.getTransferSyntaxesFor(instance.sopClassUid)) {
                    failed++
                    failures += "${instance.source.name}: transfer syntax ${instance.transferSyntax} not accepted"
                    return@forEachIndexed
                }
                val status = sendInstance(association, instance)
                when {
                    status == 0 -> sent++
                    status in retryableStatuses -> {
                        sent++
                        warnings++
                    }
                    else -> {
                        failed++
                        failures += "${instance.source.name}: ${describeDicomStatus(status, null)}"
                    }
                }
            }
            updater(SendProgress(files.size, files.size, failed))
            context.abortAsync(association)
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so it is not turned into a connection error.
            DicomClient.abortQuietly(association)
            throw e
        } catch (t: Throwable) {
            DicomClient.abortQuietly(association)
            throw t.toConnectionError(false)
        }
        context.log("C-STORE done: sent $sent, failed $failed, warnings $warnings")
        // Nothing sent counts as a failed operation instead of a report with sent=0.
        if (sent == 0) throw PacsException(
            ErrorKind.STORE_FAILED,
            failures.take(3).joinToString("; "),
            null
        )
        SendReport(sent, failed, warnings, failures)
    }

    /** Sends one instance; returns the C-STORE response status (0 = success). */
    private suspend fun sendInstance(association: Association, instance: DicomInstance): Int {
        val response = CompletableDeferred<Int>()
        // The message ID pairs this request with its C-STORE-RSP in the command handler.
        val msgId = association.nextMessageID()
        val command = StatusResponseHandler(response, msgId)
        DicomInputStream(instance.source.callback() as InputStream).use { stream ->
            val data: DataWriter
            if (instance.hasPixels) {
                // File meta present: stream the dataset as it is encoded in the file.
                stream.readFileMetaInformation()
                // Reading the meta first moves the stream to the start of the dataset, where the
                // writer begins.
                data = InputStreamDataWriter(stream)
            } else {
                // No file meta: read the dataset into memory instead.
                val dataset: Attributes = stream.readDataset()
                data = DataWriterAdapter(dataset)
            }
            // cstore runs inside use because the stream must stay open while the writer reads from
            // it.
            runInterruptible {
                association.cstore(
                    instance.sopClassUid,
                    instance.sopInstanceUid,
                    Priority.NORMAL,
                    data,
                    instance.transferSyntax,
                    command,
                )
            }
        }
        // The response handler completes this once the C-STORE-RSP arrives.
        return response.await()
    }

    companion object {
        /** C-STORE warning statuses: the instance still counts as sent, with a warning. */
        val retryableStatuses = setOf(
            0xb000,
            0xb007,
            0xb006,
        )
    }
}

/** One parsed file of a batch; [hasPixels] tells that file meta precedes its data set. */
class DicomInstance(
    @JvmField val source: NamedCallback,
    @JvmField val sopClassUid: String,
    @JvmField val sopInstanceUid: String,
    @JvmField val transferSyntax: String,
    @JvmField val hasPixels: Boolean,
)
