/*
 * Performs the viewer action picked by mode on a ViewerViewModel and a shared state holder,
 * selection. The holder's value is a Boolean in modes 2, 3 and the default, and a list of ids in
 * mode 1. Mode 1 turns the chosen ids into videos or series and starts loading them. The other
 * modes set the state to false or true and call view model methods.
 */
package app.viewer.ui;

import app.dicom2.Series;
import app.download2.UriVideo;
import viewer.ShareVideoCoroutine;

import java.util.ArrayList;
import java.util.List;

public final class SelectionAction implements h7.a_2 {
    public final int mode;
    public final v0.s0_2 selection;
    public final ViewerViewModel viewModel;

    public SelectionAction(ViewerViewModel viewerViewModel, v0.s0_2 state, int mode) {
        this.mode = mode;
        this.viewModel = viewerViewModel;
        this.selection = state;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                ViewerToolbar.setStateValue(this.selection, false);
                this.viewModel.updateWindowFromDefault();
                return u6.p_2.a;
            case 1: {
                // Each entry is matched against the uriString of a UriVideo or the
                // seriesInstanceUid of a Series, depending on isVideo.
                List uids = (List) this.selection.getValue();
                i7.k_2.f("uids", uids);
                ViewerViewModel viewerViewModel = this.viewModel;
                if (viewerViewModel.isVideo) {
                    Iterable seriesList = viewerViewModel.getVideos();
                    ArrayList selected = new ArrayList();
                    // Filtering keeps the order of getVideos, not of uids. An id listed twice
                    // still adds its item once, and ids matching nothing are ignored.
                    for (Object item : seriesList) {
                        if (uids.contains(((UriVideo) item).uriString())) {
                            selected.add(item);
                        }
                    }
                    if (!selected.isEmpty()) {
                        kotlinx.coroutines.Job loadJob = viewerViewModel.loadJob;
                        // A running load is left alone
                        if (loadJob == null || !loadJob.isActive()) {
                            // Playback is stopped before the new job starts, and the job is stored
                            // in loadJob so a later call finds it active.
                            viewerViewModel.stopPlayback();
                            viewerViewModel.loadJob = r7.a0_2.r(androidx.lifecycle.j0.i(viewerViewModel), null, new ShareVideoCoroutine(viewerViewModel, selected, null, 5), 3);
                        }
                    }
                } else {
                    Object seriesItems = viewerViewModel.seriesList;
                    ArrayList selected = new ArrayList();
                    for (Object item : (Iterable) seriesItems) {
                        if (uids.contains(((Series) item).seriesInstanceUid)) {
                            selected.add(item);
                        }
                    }
                    if (!selected.isEmpty()) {
                        // On the series path, matching series go to startLoad without any check of
                        // loadJob here.
                        viewerViewModel.startLoad(selected, true);
                    }
                }
                // The selection is reset to v6.u_2.d on every pass through mode 1, including when
                // nothing matched or a load was already running.
                this.selection.setValue(v6.u_2.d);
                return u6.p_2.a;
            }
            case 2:
                this.selection.setValue(Boolean.FALSE);
                this.viewModel.reloadCurrentSeries(false);
                return u6.p_2.a;
            case 3:
                this.selection.setValue(Boolean.FALSE);
                this.viewModel.reloadCurrentSeries(true);
                return u6.p_2.a;
            default: {
                this.viewModel.loadSelectedImage();
                float baseSize = ViewerPanelsKt.barHeight;
                // Unlike modes 2 and 3, this mode sets the state to true, after loadSelectedImage
                // has run.
                this.selection.setValue(Boolean.TRUE);
                return u6.p_2.a;
            }
        }
    }
}
