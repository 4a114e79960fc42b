/*
 * Wraps a collector so each value is transformed before it reaches upstream, with the
 * transformation fixed by kind at construction.
 */
package app.pacs

import app.dicom.report.StudyRecord
import app.window2.FoldingFeature
import w4.j_2 as WindowLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(
    private val upstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Casts are not checked against kind, so a mismatched value throws ClassCastException.
            0 -> upstream.emit(Match(value as StudyRecord))
            1 -> upstream.emit((value as PacsSettings).debugLogging)
            else -> upstream.emit((value as WindowLayoutInfo).displayFeatures.filterIsInstance<FoldingFeature>())
        }
    }
}
