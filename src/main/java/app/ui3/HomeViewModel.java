/*
 * Coordinates opening image sources for the home screen. It exposes flows taken from the app
 * container's settings and repository, owns a mutable UI state flow and an events channel, and
 * launches open requests as coroutines in the view model scope, letting only one open job run at a
 * time.
 */
package app.ui3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.concurrent.ExecutorService;

import app.dicom.DicomAppContainer;
import app.download2.Repository;
import app.download2.SourceRequest;
import logging.AppLog;
import app.net.OpenSourceContinuation;
import r7.i1_2;
import r7.p1_2;

public final class HomeViewModel extends ViewModel {
    public p1_2 noticeJob;
    public p1_2 openJob;
    public final DicomAppContainer container;
    public final Repository preferences;
    public final u7.d0_2 summary;
    public final u7.d0_2 sharingState;
    public final u7.s0_2 uiStateFlow;
    public final u7.d0_2 uiState;
    public final t7.h_2 events;
    public final u7.d_2 eventFlow;
    public final u7.d0_2 downloadFlow;
    public final u7.d0_2 errorFlow;

    public HomeViewModel(DicomAppContainer container) {
        this.container = container;
        this.preferences = container.dicomRepository;
        this.summary = u7.j0.l(this.preferences.getRecentSources(), ViewModelKt.getViewModelScope(this), u7.m0_2.a(2), v6.u_2.d);
        this.sharingState = container.settings.deleteTempOnCloseState;
        // The starting state is not opening and has every other field null; HomeEventListener
        // later replaces progress through this flow.
        this.uiStateFlow = u7.j0.b(new HomeUiState(false, null, null, null, null, null, null));
        this.uiState = new u7.d0_2(this.uiStateFlow);
        this.events = m0.b_2.f(-2, 6, null);
        this.eventFlow = u7.j0.k(this.events);
        this.downloadFlow = container.settings.homeOpenOrderState;
        this.errorFlow = container.settings.homeOpenHiddenState;
    }

    public final void open(SourceRequest request) {
        // When the preference store's current state is not active, a HomeCoroutine of kind 3 is
        // launched and the request itself is not opened.
        if (!this.container.preferenceStore.currentState().isActive()) {
            r7.a0_2.r(ViewModelKt.getViewModelScope(this), null, new HomeCoroutine(this, null, 3), 3);
            return;
        }
        i1_2 current = this.openJob;
        // While the last open job reports b() true, a new request is logged and ignored rather
        // than queued, so rapid repeated picks start only one open.
        if (current != null && current.b()) {
            ExecutorService executor = AppLog.executor;
            AppLog.warn("Open", "Open ignored: another open is still running (" + request.getClass().getSimpleName() + ")", null);
            return;
        }
        this.openJob = r7.a0_2.r(ViewModelKt.getViewModelScope(this), null, new OpenSourceContinuation(this, request, null), 3);
    }

    public final void dismissNotice() {
        // Each call launches a fresh HomeCoroutine of kind 4; unlike open, it checks no earlier
        // job.
        r7.a0_2.r(ViewModelKt.getViewModelScope(this), null, new HomeCoroutine(this, null, 4), 3);
    }
}
