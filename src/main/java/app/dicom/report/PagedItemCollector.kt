/*
 * Streams study records into a FlowCollector, running one paged search per name pattern built from
 * the patient name. Each page is fetched on the IO dispatcher. A study whose instance UID was
 * already emitted, under any pattern, is skipped.
 */
package app.dicom.report

import app.dateinput.PageFetchLambda
import app.download.DicomWebClient
import app.stream.StreamMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PagedItemCollector(
    private val search: StudySearch,
    private val mapper: StreamMapper
) {
    suspend fun collect(collector: FlowCollector<StudyRecord>) {
        // HashSet.add returns false for a UID already seen, which filters duplicates across pages
        // and patterns.
        val emittedUids = HashSet<String>()

        val patterns = PersonNameUtil.buildSearchPatterns(
            search.patientName,
            (mapper.curves as PacsServer).searchLatinNames,
            CharacterSet.UTF8
        )

        // Without any name pattern a single pass with no name filter is made
        for (namePattern in patterns.ifEmpty { listOf(null) }) {
            var offset = 0
            while (true) {
                // Only the fetch runs on Dispatchers.IO; emit runs back in the collector's own
                // context.
                val page = withContext(
                    Dispatchers.IO,
                    PageFetchLambda(
                        client = mapper.valueVector as DicomWebClient,
                        search = search,
                        offset = offset,
                        nameFilter = namePattern as String?
                    )
                )
                for (study in page) {
                    if (emittedUids.add(study.studyInstanceUid)) {
                        collector.emit(study)
                    }
                }
                // A page with fewer than 100 items is the last one
                if (page.size < 100) break
                // Worked example: pages of 100, 100 and 37 items are fetched at offsets 0, 100 and
                // 200, and the loop stops after the third.
                offset += page.size
            }
        }
    }
}
