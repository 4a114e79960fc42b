/*
 * Retrieves one study by C-MOVE: it registers an output directory and a consumer for the study UID
 * with a running StoreScpServer, picks the MOVE SOP class from the server's query model, opens an
 * association off the caller's thread and passes the work to the context's retrieve routine, whose
 * response becomes a report over the gathered files.
 */
package app.dicom.move

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.dicom.report.PacsServer
import app.dicom.report.QueryRetrieveModel as QueryModel
import app.dicom.report.RetrieveProgress
import app.dicom.report.RetrieveReport
import app.dicom.report.RetrieveRequest
import org.dcm4che3.net.Association
import app.dicom.retrieve.TaggedHolder
import java.io.File
import java.util.Collections

class StudyMoveRetriever(
    private val request: RetrieveRequest,
    private val outputDir: File,
    private val context: TaggedHolder,
    private val destination: String,
    private val listener: (RetrieveProgress) -> Unit,
) {
    suspend fun run(session: StoreScpServer): RetrieveReport {
        val studyUid = request.study.studyInstanceUid
        // The consumer fills this list and the size callback reads it, so it is synchronized; the
        // report gets a copy from toList.
        val instances = Collections.synchronizedList(ArrayList<File>())
        val consumer = MultipartConsumer(studyUid,instances)
        // Register so incoming C-STORE datasets route to outputDir
        session.studyDirs[studyUid] = outputDir
        session.listeners.add(consumer)
        try {
            // This when has no else branch, so each query model value needs its own case here.
            val moveSopClass = when ((context.second as PacsServer).queryModel) {
                // Study Root Query/Retrieve Information Model - MOVE
                QueryModel.STUDY_ROOT   ->
                    "1.2.840.10008.5.1.4.1.2.2.2"
                // Patient Root Query/Retrieve Information Model - MOVE
                QueryModel.PATIENT_ROOT ->
                    "1.2.840.10008.5.1.4.1.2.1.2"
            }
            // Open the association on the IO dispatcher
            val assoc: Association = withContext(Dispatchers.IO) { context.openAssociation(moveSopClass) }
            (context.first as DicomClient).log(
                "C-MOVE-RQ ${TaggedHolder.retrieveLevelLabel(request)} \u2192 $destination (port ${session.port})")
            val reporter = SizeSupplier(instances, 1)
            val move = ConfiguredAction(assoc, moveSopClass, context, request, destination)
            val response = context.runRetrieve(assoc, listener, { reporter.b() as Int }, { move.h(it) })
            return context.toRetrieveReport(response, instances.toList(), "C-MOVE")
        } finally {
            // These entries are removed even on failure, so a later retrieval of the same study
            // UID does not inherit this consumer or directory.
            session.listeners.remove(consumer)
            session.studyDirs.remove(studyUid)
        }
    }
}
