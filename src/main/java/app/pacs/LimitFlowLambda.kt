package app.pacs

import app.dicom.report.PacsServer
import app.dicom.report.StudyRecord
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Emits values until the server's result limit is reached, then stops the flow.
suspend fun FlowCollector<StudyRecord>.limitFlow(emittedCount: Ref.IntRef, s: PacsServer, limitReached: Ref.BooleanRef, value: StudyRecord): Boolean {
	val count = emittedCount.element
	// With maxResults = 3, the first three values are emitted; the fourth sets the flag and is
	// dropped.
	if (count >= s.maxResults) {
		limitReached.element = true
		return false
	}
	emittedCount.element = count + 1
	emit(value)
	return true
}
