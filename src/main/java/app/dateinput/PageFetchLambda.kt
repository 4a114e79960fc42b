/*
 * Builds a QIDO-RS study query from the search fields and runs it as a GET through the client,
 * returning the parsed list of studies. Null or blank values are left out and the rest are
 * trimmed. Each pair is encoded through SwitchAdapter, and the pairs are then joined with &.
 */
package app.dateinput

import app.dicom.report.StudyRecord
import app.dicom.report.StudySearch
import app.download.DicomWebClient
import app.subscription.TaskDispatcher
import app.ui.SwitchAdapter
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * One QIDO-RS page of studies: up to 100 from [offset], filtered by [search] and the name
 * pattern [nameFilter] (none when null), with the study-level fields included.
 */
class PageFetchLambda(
    private val client: DicomWebClient,
    private val search: StudySearch,
    private val offset: Int,
    private val nameFilter: String?,
) : suspend (CoroutineScope) -> List<StudyRecord> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): List<StudyRecord> {
        val params = ArrayList<u6.h_2>()
        fun add(key: String, value: String?) {
            if (!value.isNullOrBlank()) params.add(u6.h_2(key, value.trim()))
        }
        add("PatientName", nameFilter)
        add("PatientID", search.patientId)
        add("AccessionNumber", search.accessionNumber)
        // The modality is upper-cased with the root locale, so the result does not depend on the
        // device's language.
        add("ModalitiesInStudy", search.modality?.uppercase(Locale.ROOT))
        add("StudyDate", search.formatDateRange())
        add("limit", "100")
        add("offset", offset.toString())
        // Each tag in studyLevelTags gets its own includefield pair; the tags are repeated as
        // separate pairs rather than joined with commas.
        DicomWebClient.studyLevelTags.forEach { add("includefield", it) }
        val encoder = SwitchAdapter(client)
        val query = params.joinToString("&") { encoder.h(it) as String }
        return client.execute("${client.baseUrl}/studies?$query", "GET", "application/dicom+json, application/json",
            null, null, TaskDispatcher(3, client)) as List<StudyRecord>
    }
}
