/*
 * Toggles one series uid in a study's selection inside the model's uiState. It uses a
 * compare-and-set loop that re-reads the state and retries until its write wins. QueueTask's open
 * action later sums instance counts over this selection.
 */
package app.pacs.ui;

import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import app.dicom.report.StudyRecord;
import kotlinx.coroutines.flow.MutableStateFlow;
import functions.Function1;
import java.util.LinkedHashSet;
import java.util.Set;
import jvminternal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;

public final class UidSetUpdater implements Function1.Impl {
    public final StudyViewModel queue;
    public final StudyRecord item;

    public UidSetUpdater(StudyViewModel queue, StudyRecord item) {
        this.queue = queue;
        this.item = item;
    }

    // Toggles the given series uid in the selection of this study
    @Override
    public final Object invoke(Object obj) {
        String uid = (String) obj;
        // A null uid fails here, before the state is read.
        Intrinsics.checkNotNullParameter("uid", uid);
        String studyUid = item.studyInstanceUid;
        MutableStateFlow state = queue.uiState;
        Object expected;
        PacsUiState current;
        Set updated;
        do {
            Object value;
            expected = value = state.getValue();
            current = (PacsUiState) value;
            Set set = (Set) current.selectedSeries.get(studyUid);
            if (set == null) {
                set = EmptySet.INSTANCE;
            }
            // For example, {s1} with uid s2 gives {s1, s2}, and {s1} with uid s1 gives an empty
            // set. That empty set stays in the map under the study uid rather than being removed,
            // and the open action treats it like no selection.
            updated = set.contains(uid) ? SetsKt.minus(set, uid) : SetsKt.plus(set, uid);
        } while (!state.compareAndSet(expected,
                PacsUiState.copy$default(current, null, null, null, null, null, null, null, false, false, null,
                MapsKt.plus(current.selectedSeries, new Pair(studyUid, updated)), null, null, 7167)));
        return Unit.INSTANCE;
    }
}
