/*
 * Builds a SERIES-level C-FIND identifier for one study, picks the FIND SOP class from the query
 * model, and turns each Attributes that sendFindResponses sends into a SeriesRecord emitted to the
 * caller's collector. The caller owns the association, and nothing here opens or releases it.
 */
package app.dicom.move

import app.dicom.report.PacsServer
import app.dicom.report.QueryRetrieveModel
import app.dicom.report.SeriesRecord
import app.dicom.report.StudyRecord
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import org.dcm4che3.data.Attributes
import org.dcm4che3.data.VR
import org.dcm4che3.net.Association

/**
 * Runs a SERIES-level C-FIND for [study] over [association] and emits every returned series
 * to [target].
 */
internal suspend fun fetchSeries(
    service: DicomQueryService,
    model: QueryRetrieveModel,
    association: Association,
    server: PacsServer,
    study: StudyRecord,
    target: FlowCollector<SeriesRecord>,
) {
    service.logger.log("C-FIND-RQ SERIES ${model.name}")

    // SOP class UID of the FIND information model.
    val rootUid =
        when (model) {
            // The when has no else branch, so it must cover every model value; adding a model
            // means adding a branch here.
            QueryRetrieveModel.STUDY_ROOT -> "1.2.840.10008.5.1.4.1.2.2.1"
            QueryRetrieveModel.PATIENT_ROOT -> "1.2.840.10008.5.1.4.1.2.1.1"
        }

    val attributes =
        Attributes().apply {
            setString(0x00080052, VR.CS, "SERIES")
            // Patient-root queries also send the study's patient ID. A missing ID goes out as an
            // empty string rather than being left out.
            if (model == QueryRetrieveModel.PATIENT_ROOT) {
                setString(0x00100020, VR.LO, study.patientId ?: "")
            }
            setString(0x0020000D, VR.UI, study.studyInstanceUid)
            // Empty return keys.
            setNull(0x0020000E, VR.UI)
            setNull(0x00200011, VR.IS)
            setNull(0x0008103E, VR.LO)
            setNull(0x00080060, VR.CS)
            setNull(0x00180015, VR.CS)
            setNull(0x00080021, VR.DA)
            setNull(0x00080031, VR.TM)
            setNull(0x00201209, VR.IS)
        }

    // With an unlimited buffer the sender can run ahead of the collector. Each response is
    // converted and emitted to target in arrival order, and the call returns only when the
    // producer block completes.
    channelFlow<Attributes> { sendFindResponses(association, rootUid, attributes, service, server) }
        .buffer(Channel.UNLIMITED)
        .collect { response -> target.emit(SeriesRecord.from(response, study)) }
}
