package app.pacs.ui;

import app.frames.Frame;
import app.gl.DisplayParams;
import app.pacs.RequestLogger;
import app.paywall.ValueSinkLambda;
import app.viewer.ui.ImagingUiState;
import app.viewer.ui.Measurement;
import app.viewer.ui.ViewerUiState;
import app.viewer.ui.ViewerViewModel;
import u7.s0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * One class serves many no-argument actions. lambdaId picks the action, and the receiver e is cast
 * to the type that action needs, so an id paired with the wrong receiver fails with
 * ClassCastException.
 */
public final class ServerActionRunner extends i7.i implements h7.a_2 {
    public final int lambdaId;

    public ServerActionRunner(int arity, Object receiver, Class owner, String name, String signature, int flags, int options, int lambdaId) {
        this.lambdaId = lambdaId;
        super(arity, receiver, owner, name, signature, flags, options);
    }

    @Override
    public final Object b() {
        switch (this.lambdaId) {
            case 0:
                ServerDraftViewModel viewModel = (ServerDraftViewModel) this.e;
                // The draft change goes through applyUpdate, so it gets the same dirty check and
                // revalidation as a typed edit.
                SelectorFunction selector = new SelectorFunction(8);
                viewModel.applyUpdate(new ValueSinkLambda(7, selector));
                return u6.p_2.a;
            case 1:
                s0_2 mutableStateFlow = ((RequestLogger) this.e).entries;
                mutableStateFlow.getClass();
                mutableStateFlow.k(null, v6.u_2.d);
                return u6.p_2.a;
            case 2:
                ((ViewerViewModel) this.e).resetTransform();
                return u6.p_2.a;
            case 3:
                ((ViewerViewModel) this.e).fitToView();
                return u6.p_2.a;
            case 4:
                ((ViewerViewModel) this.e).toggleInvert();
                return u6.p_2.a;
            case 5:
                ((ViewerViewModel) this.e).rotateView();
                return u6.p_2.a;
            case 6:
                ((ViewerViewModel) this.e).toggleFlip();
                return u6.p_2.a;
            case 7:
                // a(null) is only called when overlayJob is set; a null job makes this a no-op.
                r7.i1_2 eventChannel = ((ViewerViewModel) this.e).overlayJob;
                if (eventChannel != null) {
                    eventChannel.a(null);
                }
                return u6.p_2.a;
            case 8:
                // Removes one measurement of the current series: the last one in list order with
                // planeB null, or else the one with the highest id.
                ViewerViewModel viewerViewModel = (ViewerViewModel) this.e;
                s0_2 mutableStateFlow2 = viewerViewModel.snapshotState;
                s0_2 mutableStateFlow3 = viewerViewModel.pendingOverlays;
                Iterable iterable = viewerViewModel.filterByCurrentSeries((List) mutableStateFlow3.getValue());
                // The iterator starts at size() and walks back with previous(), so the last match
                // in the list wins, not the first.
                ListIterator listIterator = ((List) iterable).listIterator(((List) iterable).size());
                Object obj;
                // Prefer the most recent measurement that is still open
                while (true) {
                    if (listIterator.hasPrevious()) {
                        Object previous = listIterator.previous();
                        if (((Measurement) previous).planeB == null) {
                            obj = previous;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                Measurement measurement = (Measurement) obj;
                Object obj2;
                if (measurement != null) {
                    obj2 = measurement;
                } else {
                    // Otherwise fall back to the one with the highest id
                    Iterator it = iterable.iterator();
                    Object obj3;
                    if (!it.hasNext()) {
                        obj3 = null;
                    } else {
                        Object next = it.next();
                        // Only a strictly greater id replaces the candidate, so ties keep the
                        // earlier one: ids [3, 7, 7] pick the first 7. A single element is
                        // returned without any comparison.
                        if (it.hasNext()) {
                            long j = ((Measurement) next).id;
                            do {
                                Object next2 = it.next();
                                long j2 = ((Measurement) next2).id;
                                if (j < j2) {
                                    next = next2;
                                    j = j2;
                                }
                            } while (it.hasNext());
                        }
                        obj3 = next;
                    }
                    obj2 = (Measurement) obj3;
                }
                // An empty current series removes nothing and leaves the selection as it was.
                if (obj2 == null) {
                    return u6.p_2.a;
                }
                long j3 = ((Measurement) obj2).id;
                Object value;
                ArrayList collection;
                // The full pendingOverlays list is filtered by id, not just the current series, so
                // any measurement sharing that id in another series goes too. If i rejects the
                // value read at the top, the list is reread and rebuilt.
                do {
                    value = mutableStateFlow3.getValue();
                    Iterable iterable2 = (List) value;
                    collection = new ArrayList();
                    Iterator it2 = iterable2.iterator();
                    while (it2.hasNext()) {
                        Object next3 = it2.next();
                        if (((Measurement) next3).id != j3) {
                            collection.add(next3);
                        }
                    }
                } while (!mutableStateFlow3.i(value, collection));
                // The selection is cleared only when it pointed at the removed id.
                Long l = (Long) mutableStateFlow2.getValue();
                if (l != null && l.longValue() == j3) {
                    mutableStateFlow2.j(null);
                }
                return u6.p_2.a;
            case 9:
                // Same removal as the previous case, but the selected measurement is preferred
                // over the highest id, and the selection is cleared in every case.
                ViewerViewModel viewerViewModel2 = (ViewerViewModel) this.e;
                s0_2 mutableStateFlow4 = viewerViewModel2.snapshotState;
                s0_2 mutableStateFlow5 = viewerViewModel2.pendingOverlays;
                Iterable iterable3 = viewerViewModel2.filterByCurrentSeries((List) mutableStateFlow5.getValue());
                Iterator it3 = ((List) iterable3).iterator();
                Object obj4;
                // Prefer the selected measurement
                while (true) {
                    if (it3.hasNext()) {
                        Object next4 = it3.next();
                        long j4 = ((Measurement) next4).id;
                        // The selection is reread for each element instead of once before the
                        // loop.
                        Long l2 = (Long) mutableStateFlow4.getValue();
                        if (l2 != null && j4 == l2.longValue()) {
                            obj4 = next4;
                            break;
                        }
                    } else {
                        obj4 = null;
                        break;
                    }
                }
                Measurement measurement2 = (Measurement) obj4;
                Object obj5;
                if (measurement2 != null) {
                    obj5 = measurement2;
                } else {
                    Iterator it4 = iterable3.iterator();
                    Object obj6;
                    if (!it4.hasNext()) {
                        obj6 = null;
                    } else {
                        Object next5 = it4.next();
                        if (it4.hasNext()) {
                            long j5 = ((Measurement) next5).id;
                            do {
                                Object next6 = it4.next();
                                long j6 = ((Measurement) next6).id;
                                if (j5 < j6) {
                                    next5 = next6;
                                    j5 = j6;
                                }
                            } while (it4.hasNext());
                        }
                        obj6 = next5;
                    }
                    obj5 = (Measurement) obj6;
                }
                if (obj5 == null) {
                    return u6.p_2.a;
                }
                long j7 = ((Measurement) obj5).id;
                Object value3;
                ArrayList collection2;
                do {
                    value3 = mutableStateFlow5.getValue();
                    Iterable iterable4 = (List) value3;
                    collection2 = new ArrayList();
                    Iterator it5 = iterable4.iterator();
                    while (it5.hasNext()) {
                        Object next7 = it5.next();
                        if (((Measurement) next7).id != j7) {
                            collection2.add(next7);
                        }
                    }
                } while (!mutableStateFlow5.i(value3, collection2));
                // Cleared even when the highest-id fallback removed a measurement other than the
                // selected one.
                mutableStateFlow4.j(null);
                return u6.p_2.a;
            case 10:
                // Drops every measurement of the current series. With no seriesUid, nothing
                // changes and the selection stays.
                ViewerViewModel viewerViewModel3 = (ViewerViewModel) this.e;
                String str = ((ViewerUiState) viewerViewModel3.uiState.getValue()).seriesUid;
                if (str != null) {
                    s0_2 mutableStateFlow6 = viewerViewModel3.pendingOverlays;
                    Object value2;
                    ArrayList collection3;
                    do {
                        value2 = mutableStateFlow6.getValue();
                        Iterable iterable5 = (List) value2;
                        collection3 = new ArrayList();
                        Iterator it6 = iterable5.iterator();
                        while (it6.hasNext()) {
                            Object next8 = it6.next();
                            if (!i7.k_2.a(((Measurement) next8).key.seriesUid, str)) {
                                collection3.add(next8);
                            }
                        }
                    } while (!mutableStateFlow6.i(value2, collection3));
                    // Cleared whenever a seriesUid exists, even if no measurement matched it.
                    viewerViewModel3.snapshotState.j(null);
                }
                return u6.p_2.a;
            case 11:
                ((ViewerViewModel) this.e).updateWindowFromDefault();
                return u6.p_2.a;
            case 12:
                // Acts only while enhanceAvailable is true; then it flips windowEnabled and sets
                // needsRefit.
                ViewerViewModel viewerViewModel4 = (ViewerViewModel) this.e;
                s0_2 mutableStateFlow7 = viewerViewModel4.uiState;
                if (((ViewerUiState) mutableStateFlow7.getValue()).enhanceAvailable) {
                    boolean z = viewerViewModel4.windowEnabled;
                    viewerViewModel4.windowEnabled = !z;
                    viewerViewModel4.needsRefit = true;
                    // z holds the old value. Switching off applies defaultWindow to windowState
                    // and then copies uiState, or only flips the flag when defaultWindow is null.
                    // Switching on recomputes from the current frame, or only flips the flag when
                    // there is no frame.
                    if (z) {
                        u6.h_2 doublePair = viewerViewModel4.defaultWindow;
                        if (doublePair != null) {
                            double dDoubleValue = ((Number) doublePair.d).doubleValue();
                            double dDoubleValue2 = ((Number) doublePair.e).doubleValue();
                            s0_2 mutableStateFlow8 = viewerViewModel4.windowState;
                            Object value4;
                            DisplayParams displayParams;
                            do {
                                value4 = mutableStateFlow8.getValue();
                                displayParams = (DisplayParams) value4;
                            } while (!mutableStateFlow8.i(value4, displayParams != null ? DisplayParams.copy$default(displayParams, dDoubleValue, dDoubleValue2, false, null, 60) : null));
                            while (true) {
                                Object value5 = mutableStateFlow7.getValue();
                                ViewerUiState viewerUiState = (ViewerUiState) value5;
                                ViewerUiState copy = ViewerUiState.copy(viewerUiState, false, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, 0.0f, 0.0d, null, false, false, 0, 0, null, null, null, null, 134086655);
                                if (mutableStateFlow7.i(value5, copy)) {
                                    break;
                                }
                            }
                        }
                    } else {
                        Frame frame = (Frame) viewerViewModel4.currentFrame.getValue();
                        if (frame != null) {
                            viewerViewModel4.updateWindowLevel(frame);
                        }
                    }
                }
                return u6.p_2.a;
            case 13:
                r7.i1_2 eventChannel2 = ((ViewerViewModel) this.e).loadJob;
                if (eventChannel2 != null) {
                    eventChannel2.a(null);
                }
                return u6.p_2.a;
            default:
                s0_2 mutableStateFlow9 = ((ViewerViewModel) this.e).viewState;
                Object value6;
                do {
                    value6 = mutableStateFlow9.getValue();
                } while (!mutableStateFlow9.i(value6, ImagingUiState.copy$default((ImagingUiState) value6, null, null, null, null, 3583)));
                return u6.p_2.a;
        }
    }
}
