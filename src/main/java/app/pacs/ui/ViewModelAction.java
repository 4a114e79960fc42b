package app.pacs.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The confirm button of the empty-search dialog (kind 1): runs the search without criteria. */
public final class ViewModelAction implements Function0 {
    public final StudyViewModel viewModel;
    public final int kind;

    public ViewModelAction(StudyViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.refreshStudy(true);
        return Unit.INSTANCE;
    }
}
