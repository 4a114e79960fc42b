/*
 * Sends one STUDY-level C-FIND per patient-name variant over a shared association, so each study
 * instance UID reaches the collector only once across all variants. Each pass rebuilds the
 * identifier from the search: the name variant, patient ID, date range, accession number and
 * modality carry values, and the other keys are empty return keys. Responses arrive through a
 * buffered channelFlow fed by sendFindResponses and are filtered against one seen set, whose size
 * is logged at the end.
 */
package app.dicom.move

import app.dicom.report.PacsServer
import app.dicom.report.QueryRetrieveModel
import app.dicom.report.StudyRecord
import app.dicom.report.StudySearch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import org.dcm4che3.data.Attributes
import org.dcm4che3.data.VR
import org.dcm4che3.net.Association
import java.util.HashSet
import java.util.Locale

/**
 * Runs a STUDY-level C-FIND for each patient-name variant in [pattern] and emits every study
 * not seen before to [output].
 */
suspend fun DicomQueryService.runStudyQuery(
    pattern: List<String?>,
    queryLevel: QueryRetrieveModel,
    model: StudySearch,
    association: Association,
    server: PacsServer,
    output: FlowCollector<StudyRecord>,
) {
    // This set is shared across all variants, so a study returned by two name variants is emitted
    // only the first time. Its final size is the distinct count in the closing log line.
    val seen = HashSet<String>()

    for (keyValue in pattern) {
        val size = pattern.size
        // The variant suffix appears only when there is more than one pattern. With patterns
        // ["A*", "B*"], the second pass logs "(variant 2/2)".
        logger.log("C-FIND-RQ STUDY ${queryLevel.name} keys: ${model.describe()}${if (size > 1) {
            " (variant ${pattern.indexOf(keyValue) + 1}/${pattern.size})"
        } else {
            ""
        }}")

        val patientQueryLevel = when (queryLevel) {
            QueryRetrieveModel.STUDY_ROOT -> "1.2.840.10008.5.1.4.1.2.2.1"
            QueryRetrieveModel.PATIENT_ROOT -> "1.2.840.10008.5.1.4.1.2.1.1"
        }

        val patternCharset = server.queryCharset
        val attributes =
            Attributes().apply {
                setString(0x00080052, VR.CS, "STUDY")
                // A null variant, which find passes when it built no patterns, becomes an empty
                // name key.
                setString(0x00100010, VR.PN, keyValue ?: "")
                setString(0x00100020, VR.LO, model.patientId.trim())
                setNull(0x00100030, VR.DA)
                setNull(0x00100040, VR.CS)
                // A null range from formatDateRange is sent as an empty value.
                setString(0x00080020, VR.DA, model.formatDateRange() ?: "")
                setNull(0x00080030, VR.TM)
                setNull(0x0020000D, VR.UI)
                setNull(0x00081030, VR.LO)
                setString(0x00080050, VR.SH, model.accessionNumber.trim())
                setNull(0x00200010, VR.SH)
                setNull(0x00080090, VR.PN)

                // The value is trimmed and uppercased with Locale.ROOT so the result does not
                // depend on the device locale; for example " ct " becomes "CT".
                val modality = model.modality.trim().uppercase(Locale.ROOT)
                setString(0x00080061, VR.CS, modality)

                setNull(0x00201206, VR.IS)
                setNull(0x00201208, VR.IS)

                // Declare the server's character set only when the patient name is not plain ASCII.
                val stringValue = getString(0x00100010) ?: ""
                // The loop reads back the name that was just set, so a null variant gives an empty
                // string and no charset is declared. One character above code 127, such as 'é'
                // (233), is enough to add it.
                for (i in 0 until stringValue.length) {
                    if (stringValue[i].code > 127) {
                        setString(0x00080005, VR.CS, patternCharset.code)
                        break
                    }
                }
            }

        channelFlow<Attributes> {
            sendFindResponses(association, patientQueryLevel, attributes, this@runStudyQuery, server)
        }
            .buffer(Channel.UNLIMITED)
            .collect { response ->
                val study = StudyRecord.from(response)
                // HashSet.add returns false for a UID already present, which drops repeats both
                // within and across variants.
                if (seen.add(study.studyInstanceUid)) {
                    output.emit(study)
                }
            }
    }

    logger.log("C-FIND STUDY done: ${seen.size} match(es)")
}
