/*
 * Runs one of four actions on a study for a StudyViewModel, chosen by kind: toggle whether the
 * study is expanded, load its series, clear its series selection, or open it with an instance
 * count. Each state change is a compare-and-set loop on the model's uiState flow. The loop
 * re-reads the current PacsUiState and retries until no other writer got in between, so concurrent
 * updates are not lost. Expanding loads series unless the study's series entry is already a
 * LoadedSeries. Opening reads the per-study selection that UidSetUpdater toggles.
 */
package app.pacs.ui;

import collections.EmptyMap;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import app.pacs.DispatchCoroutine;
import app.dicom.report.SeriesRecord;
import app.dicom.report.StudyRecord;
import kotlinx.coroutines.flow.MutableStateFlow;
import functions.Function0;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import jvminternal.Intrinsics;
import kotlin.Unit;

public final class QueueTask implements Function0 {
    /**
     * Selects the action: 0 toggles expansion, 1 loads series and 2 clears the selection. Any
     * other value, negative ones included, opens the study.
     */
    public final int kind;
    public final StudyViewModel queue;
    public final StudyRecord item;

    public QueueTask(StudyViewModel queue, StudyRecord item, int kind) {
        this.kind = kind;
        this.queue = queue;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Collapse the study if it is expanded, otherwise expand it and load its series if needed
                    StudyRecord item = this.item;
                    String uid = item.studyInstanceUid;
                    StudyViewModel queue = this.queue;
                    MutableStateFlow state = queue.uiState;
                    // Intrinsics.areEqual is null-safe, so a null expandedUid never matches a
                    // non-null study uid and leads to the expand branch.
                    if (Intrinsics.areEqual(((PacsUiState) state.getValue()).expandedUid, uid)) {
                        Object value;
                        // Collapsing writes a copy that differs from the expand branch's copy only
                        // by null where that branch passes uid, so the expanded study is cleared.
                        while (!state.compareAndSet(value = state.getValue(),
                                PacsUiState.copy$default((PacsUiState) value, null, null, null, null, null, null, null, false, false, null, null,
                                null, null, 8159))) {}
                    } else {
                        Object value;
                        PacsUiState current;
                        do {
                            value = state.getValue();
                            current = (PacsUiState) value;
                        } while (!state.compareAndSet(value,
                                PacsUiState.copy$default(current, null, null, null, null, null, uid, null, false, false, null, null, null, null,
                                8159)));
                        // The series entry is read again after the write. Anything other than a
                        // LoadedSeries, a missing entry included, triggers loadSeries, so a study
                        // whose series are loaded is not fetched again.
                        if (!(((PacsUiState) state.getValue()).series.get(uid) instanceof LoadedSeries)) {
                            queue.loadSeries(item);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                // Loads without checking, unlike kind 0, which skips studies whose series are
                // already a LoadedSeries.
                this.queue.loadSeries(this.item);
                return Unit.INSTANCE;
            case 2:
                {
                    // Clear the series selection of this study
                    MutableStateFlow state = this.queue.uiState;
                    Object expected;
                    PacsUiState current;
                    Map selected;
                    do {
                        Object value;
                        expected = value = state.getValue();
                        current = (PacsUiState) value;
                        Map selection = current.selectedSeries;
                        String uid = this.item.studyInstanceUid;
                        Intrinsics.checkNotNullParameter("<this>", selection);
                        // Works on a fresh mutable copy, so the map inside the old state, which
                        // compareAndSet compares against, is left untouched.
                        selected = MapsKt.toMutableMap(selection);
                        selected.remove(uid);
                        // Normalises the result: no entries gives EmptyMap, one entry a singleton
                        // map, and more the mutable copy. For example, removing A from {A:{s1},
                        // B:{s2}} leaves the singleton map {B:{s2}}.
                        int size = selected.size();
                        if (size != 0) {
                            if (size == 1) {
                                selected = MapsKt.toSingletonMap(selected);
                            }
                        } else {
                            selected = EmptyMap.INSTANCE;
                        }
                    } while (!state.compareAndSet(expected,
                            PacsUiState.copy$default(current, null, null, null, null, null, null, null, false, false, null, selected, null, null,
                            7167)));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Open the study: the whole study's instance count, or the sum over the selected series
                    StudyViewModel queue = this.queue;
                    MutableStateFlow state = queue.uiState;
                    Map selection = ((PacsUiState) state.getValue()).selectedSeries;
                    StudyRecord item = this.item;
                    String uid = item.studyInstanceUid;
                    // A study with no entry in the selection map is treated like one with an empty
                    // selection.
                    Set selectedUids = (Set) selection.get(uid);
                    if (selectedUids == null) {
                        selectedUids = EmptySet.INSTANCE;
                    }
                    Integer count;
                    // With nothing selected, the study's own numberOfInstances is used, and that
                    // may be null.
                    if (selectedUids.isEmpty()) {
                        count = item.numberOfInstances;
                    } else {
                        Object entry = ((PacsUiState) state.getValue()).series.get(uid);
                        LoadedSeries loadedSeries;
                        if (entry instanceof LoadedSeries) {
                            loadedSeries = (LoadedSeries) entry;
                        } else {
                            loadedSeries = null;
                        }
                        if (loadedSeries != null) {
                            Iterable iterable = loadedSeries.series;
                            if (iterable != null) {
                                ArrayList arrayList = new ArrayList<>();
                                // Sums numberOfInstances over loaded series whose uid is selected,
                                // skipping null counts. For example, selection {s1, s2} with
                                // s1=10, s2 unknown and s3=5 gives 10.
                                for (Object obj : iterable) {
                                    if (selectedUids.contains(((SeriesRecord) obj).seriesInstanceUid)) {
                                        arrayList.add(obj);
                                    }
                                }
                                ArrayList arrayList2 = new ArrayList<>();
                                for (Object obj2 : arrayList) {
                                    Integer instances = ((SeriesRecord) obj2).numberOfInstances;
                                    if (instances != null) {
                                        arrayList2.add(instances);
                                    }
                                }
                                // Count is null rather than 0 in three cases: no selected series
                                // has a known count, the series are not loaded, or their list is
                                // null.
                                if (arrayList2.isEmpty()) {
                                    arrayList2 = null;
                                }
                                if (arrayList2 != null) {
                                    int sum = 0;
                                    for (Object instances : arrayList2) {
                                        sum += ((Number) instances).intValue();
                                    }
                                    count = sum;
                                } else {
                                    count = null;
                                }
                            } else {
                                count = null;
                            }
                        } else {
                            count = null;
                        }
                    }
                    // Hands the count, possibly null, to startAction with OPEN and a
                    // DispatchCoroutine built for this model and study.
                    queue.startAction(ConnectionAction.OPEN, count, new DispatchCoroutine(queue, item, null, 2));
                    return Unit.INSTANCE;
                }
        }
    }
}
