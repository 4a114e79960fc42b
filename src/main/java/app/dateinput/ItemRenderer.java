package app.dateinput;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import androidx.compose.runtime.Composer;
import app.dicom.report.StudyRecord;
import app.pacs.ui.PacsComposablesKt;
import app.pacs.ui.PacsUiState;
import app.pacs.ui.QueueTask;
import app.pacs.ui.SeriesState;
import app.pacs.ui.StudyViewModel;
import app.pacs.ui.UidSetUpdater;

/**
 * A row of the PACS screen's results (kind 1): the study, and, while it is the expanded one, its
 * series with the selection and the retrieve and open buttons, as PacsComposablesKt.PacsScreen
 * draws each result.
 */
public final class ItemRenderer implements kotlin.jvm.functions.Function4 {
    private final List studies;
    private final v0.b2_2 uiState;
    private final StudyViewModel viewModel;

    public ItemRenderer(List studies, v0.b2_2 uiState, s.d1_2 scope, StudyViewModel viewModel,
            app.frame.DialogController dialogController, w7.c_2 permissionChecker, android.content.Context context,
            SerialRequestGate requestGate, int kind) {
        this.studies = studies;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        StudyRecord study = (StudyRecord) studies.get(((Number) index).intValue());
        PacsUiState state = (PacsUiState) uiState.getValue();
        PacsComposablesKt.StudyRow(study, 0, state.transfer == null, null, new QueueTask(viewModel, study, 0), (Composer) composer, 0);
        String uid = study.studyInstanceUid;
        if (uid.equals(state.expandedUid)) {
            Set selection = (Set) state.selectedSeries.get(uid);
            PacsComposablesKt.StudyDetails(study, (SeriesState) state.series.get(uid), selection != null ? selection : Collections.emptySet(),
                    false, new QueueTask(viewModel, study, 1), new UidSetUpdater(viewModel, study), new QueueTask(viewModel, study, 2),
                    new QueueTask(viewModel, study, 3), () -> kotlin.Unit.INSTANCE, (Composer) composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
