package app.dateinput

import androidx.compose.runtime.Composer
import app.dicom.report.StudyRecord
import app.pacs.ui.PacsUiState
import app.pacs.ui.QueueTask
import app.pacs.ui.SeriesState
import app.pacs.ui.StudyDetails
import app.pacs.ui.StudyRow
import app.pacs.ui.StudyViewModel
import app.pacs.ui.UidSetUpdater

/**
 * A row of the PACS screen's results (kind 1): the study, and, while it is the expanded one, its
 * series with the selection and the retrieve and open buttons, as PacsScreen draws each result.
 */
class ItemRenderer(
    private val studies: List<*>,
    private val uiState: v0.b2_2<*>,
    scope: s.d1_2?,
    private val viewModel: StudyViewModel,
    dialogController: g2.j1_2?,
    permissionChecker: w7.c_2?,
    context: android.content.Context?,
    requestGate: q0.b8_2?,
    kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val study = studies[(index as Number).toInt()] as StudyRecord
        val state = uiState.value as PacsUiState
        StudyRow(study, 0, state.transfer == null, null, QueueTask(viewModel, study, 0), composer as Composer?, 0)
        if (state.expandedUid == study.studyInstanceUid) {
            val selection = (state.selectedSeries[study.studyInstanceUid] as Set<*>?) ?: emptySet<Any>()
            StudyDetails(study, state.series[study.studyInstanceUid] as SeriesState?, selection, false,
                QueueTask(viewModel, study, 1), UidSetUpdater(viewModel, study), QueueTask(viewModel, study, 2),
                QueueTask(viewModel, study, 3), { }, composer, 0)
        }
        return Unit
    }
}
