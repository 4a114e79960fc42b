/*
 * Calls selectStack on the view model with the stored position; both branches of the mode switch
 * make the same call, so mode does not change the result.
 */
package app.viewer.ui;

public final class ViewerAction implements h7.a_2 {
    public final int mode;
    public final ViewerViewModel viewModel;
    public final int position;

    public ViewerAction(ViewerViewModel viewerViewModel, int position, int mode) {
        this.mode = mode;
        this.viewModel = viewerViewModel;
        this.position = position;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                this.viewModel.selectStack(this.position);
                return u6.p_2.a;
            default:
                this.viewModel.selectStack(this.position);
                return u6.p_2.a;
        }
    }
}
