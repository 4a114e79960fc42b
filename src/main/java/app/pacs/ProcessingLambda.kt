/*
 * Helpers for PACS work: checking the network before a server call, sending a study's filtered and
 * sorted files as numbered archive tasks, and setting a prefetch target before running a block.
 */
package app.pacs

import androidx.compose.material3.internal.a_2
import app.archive.ArchiveTask
import app.dicom.report.NamedCallback
import app.dicom.report.PacsServer
import app.dicom.report.StudyRecord
import app.motion.PrefetchBlock
import app.pacs.ui.StudyViewModel
import app.state.PrefetchGate
import app.state.PrefetchState
import java.io.File

suspend fun checkAndCompute(connection: ServerConnection, s: PacsServer, study: StudyRecord): Any? {
	connection.checkNetwork()
	val useMode = connection.createCall(s)
	return useMode.computeAsync(study)
}

suspend fun StudyViewModel.sendFiles(s: PacsServer, study: IncomingStudy) {
	// A null listing from a missing directory or an I/O error becomes an empty array, so an empty
	// list is sent.
	val entries: Array<File> = study.dir.listFiles(StudyFileFilter(0)) ?: (arrayOf<File>())
	val sorted: List<File> = entries.sortedWith(FileOrderComparator(0))
	sendStudy(s, sorted.mapIndexed({ i: Int, f: File -> NamedCallback("#${i + 1}", ArchiveTask(1, f)) }))
}

suspend fun <T> PrefetchState.runWithPrefetch(s: T, block: Function<Unit>) {
	setTarget(s)
	a_2.a(PrefetchGate(this, 1), PrefetchBlock(block, this, null, 25))
}
