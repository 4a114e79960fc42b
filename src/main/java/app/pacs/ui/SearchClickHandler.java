/*
 * Serves as a one-argument callback that first sets the loading state to false and then asks the
 * StudyViewModel to act. Kind 0 takes a Long and starts a LoadStudiesAction under
 * ConnectionAction.SEND against the active server. Any other kind takes an IncomingStudy and calls
 * sendIncoming.
 */
package app.pacs.ui;

import app.dicom.report.PacsServer;
import app.pacs.IncomingStudy;
import app.pacs.PacsSettings;

public final class SearchClickHandler implements functions.Function1.Impl {
    public final int kind;
    public final StudyViewModel viewModel;
    public final v0.MutableState loading;

    public SearchClickHandler(StudyViewModel viewModel, v0.MutableState loading, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                long longValue = ((Long) value).longValue();
                Boolean flag = Boolean.FALSE;
                loading.setValue(flag);
                StudyViewModel model = this.viewModel;
                PacsServer server = ((PacsSettings) model.settingsState.getValue()).activeServer();
                // With no active server nothing is started, yet loading has already been set to
                // false above.
                if (server != null) {
                    LoadStudiesAction action = new LoadStudiesAction(model, longValue, server, null);
                    model.startAction(ConnectionAction.SEND, null, action);
                }
                return u6.Unit.a;
            }
            default: {
                // Casting throws ClassCastException for anything other than an IncomingStudy.
                IncomingStudy study = (IncomingStudy) value;
                i7.Intrinsics.f("it", study);
                Boolean flag = Boolean.FALSE;
                loading.setValue(flag);
                this.viewModel.sendIncoming(study);
                return u6.Unit.a;
            }
        }
    }
}
