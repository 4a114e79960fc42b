package app.dicom.move

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.QueryModel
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
    private val listener: (Float) -> Unit,
) {
    suspend fun run(session: StoreScpServer): RetrieveReport {
        val studyUid = request.study.uid
        // Synchronized so the consumer can add entries while this coroutine copies the list.
        val instances = Collections.synchronizedList(ArrayList<InstanceFetchReport>())
        val consumer = MultipartConsumer(studyUid,instances)
        // Register so incoming C-STORE datasets route to outputDir
        session.studyDirs[studyUid] = outputDir
        // Registered before the move request, because the peer can start sending C-STOREs as soon
        // as the C-MOVE-RQ goes out.
        session.listeners.add(consumer)
        try {
            val moveSopClass = when (context.secondary.queryModel) {
                // Study Root Query/Retrieve Information Model - MOVE
                QueryModel.STUDY_ROOT   ->
                    "1.2.840.10008.5.1.4.1.2.2.2"
                // Patient Root Query/Retrieve Information Model - MOVE
                QueryModel.PATIENT_ROOT ->
                    "1.2.840.10008.5.1.4.1.2.1.2"
            }
            // Open the association on the IO dispatcher
            val assoc: Association = withContext(Dispatchers.IO) { context.openAssociation(moveSopClass) }
            (context.primary as DicomClient).log(
                "C-MOVE-RQ ${TaggedHolder.studyOrSeriesLabel(request)} \u2192 $destination (port ${session.port})")
            val reporter = SizeSupplier(instances, 1)
            val move = ConfiguredAction(assoc, moveSopClass, context, request, destination)
            val response = context.runRetrieve(assoc, listener, reporter, move)
            // toList() copies the instances received so far, so stores arriving later don't change
            // the report.
            return context.parseResponse(response, instances.toList(), "C-MOVE")
        } finally {
            // Runs on success, failure or cancellation, so the shared session stops routing this
            // study's C-STOREs to this consumer and outputDir once the move ends.
            session.listeners.remove(consumer)
            session.studyDirs.remove(studyUid)
        }
    }
}
