/*
 * Runs one viewer command chosen by mode. Modes 0 and 1 step the slice back or forward by one, and
 * mode 2 resets the view. Mode 3 sets the playback rate to 0.8, and any other mode sets it to
 * 1.25, which includes negative modes as well as those above 3.
 */
package app.viewer.ui;

public final class ZoomActions implements h7.a_2 {
    public final int mode;
    public final ViewerViewModel viewModel;

    public ZoomActions(ViewerViewModel viewerViewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewerViewModel;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                this.viewModel.stepSlice(-1);
                return u6.p_2.a;
            case 1:
                this.viewModel.stepSlice(1);
                return u6.p_2.a;
            case 2:
                ViewerViewModel viewerViewModel = this.viewModel;
                // Restores the stored transform and the default window, then clears the probe
                // readout.
                viewerViewModel.transformState.j(viewerViewModel.defaultTransform);
                viewerViewModel.updateWindowFromDefault();
                viewerViewModel.probeState.j(null);
                return u6.p_2.a;
            case 3:
                this.viewModel.setPlaybackRate(0.8f);
                return u6.p_2.a;
            default:
                this.viewModel.setPlaybackRate(1.25f);
                return u6.p_2.a;
        }
    }
}
