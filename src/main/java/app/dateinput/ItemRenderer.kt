package app.dateinput

import androidx.compose.runtime.Composer
import app.dicom.report.StudyRecord
import app.pacs.ui.PacsFormContent
import app.pacs.ui.PacsUiState
import app.pacs.ui.QueueTask
import app.pacs.ui.StudyRow
import app.pacs.ui.StudyViewModel

/**
 * A row of the PACS screen's results (kind 1): the study, and, while it is the expanded one, its
 * details (PacsFormContent 0: series, selection, retrieve or open, the UID copy).
 */
class ItemRenderer(
    private val studies: List<*>,
    private val uiState: v0.b2_2<*>,
    private val scroll: s.d1_2?,
    private val viewModel: StudyViewModel,
    private val clipboard: app.frame.DialogController?,
    private val scope: w7.c_2?,
    private val context: android.content.Context?,
    private val snackbar: q0.b8_2?,
    kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val study = studies[(index as Number).toInt()] as StudyRecord
        val state = uiState.value as PacsUiState
        StudyRow(study, 0, state.transfer == null, scroll, QueueTask(viewModel, study, 0), composer as Composer?, 0)
        androidx.compose.animation.a_2.c(state.expandedUid == study.studyInstanceUid, null, null, null, null,
            PacsFormContent(study, viewModel, clipboard, scope, context, uiState as v0.s0_2<*>, snackbar), composer, 0)
        return Unit
    }
}
