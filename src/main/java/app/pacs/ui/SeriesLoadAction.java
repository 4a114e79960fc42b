/*
 * Holds every argument of one StudyDetail call and replays that call when invoked. invoke casts
 * its first argument to a Composer, never reads its second, passes the stored study, series state,
 * selection, selection mode and callbacks to PacsComposablesKt.StudyDetail in constructor order,
 * and returns Unit.
 */
package app.pacs.ui;

import androidx.compose.runtime.Composer;
import app.dicom.report.StudyRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Set;

public final class SeriesLoadAction implements Function2 {
    public final StudyRecord study;
    public final SeriesState seriesState;
    public final Set selection;
    public final boolean selectionMode;
    public final Function0 onBack;
    public final Function1 onSeriesClick;
    public final Function0 onDownload;
    public final Function0 onOpen;
    public final Function0 onRetry;

    public SeriesLoadAction(StudyRecord studyRecord, SeriesState seriesState, Set set, boolean selectionMode, Function0 action, Function1 function1, Function0 action2, Function0 action3, Function0 action4,
            int changed) {
        this.study = studyRecord;
        this.seriesState = seriesState;
        this.selection = set;
        this.selectionMode = selectionMode;
        this.onBack = action;
        this.onSeriesClick = function1;
        this.onDownload = action2;
        this.onOpen = action3;
        this.onRetry = action4;
    }

    /**
     * The value computed by v0.d_2.W(1) goes in as the final argument, after the composer; the
     * constructor's int parameter is not part of this call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        PacsComposablesKt.StudyDetail(this.study, this.seriesState, this.selection, this.selectionMode, this.onBack, this.onSeriesClick, this.onDownload, this.onOpen, this.onRetry,
                composer, v0.d_2.W(1));
        return Unit.INSTANCE;
    }
}
