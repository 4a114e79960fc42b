/*
 * Keeps the working state of ViewerViewModel.openVideoSeries between calls. o stores its argument
 * in input, sets bit 31 of state and calls openVideoSeries with the owning view model, a null
 * second argument and this object.
 */
package app.viewer.ui;

import app.download2.UriVideo;

public final class SaveContinuation extends a7.c_2 {
    public ViewerViewModel viewModel;
    public UriVideo sourceStream;
    public String nameA;
    public String nameB;
    public Object input;
    public int state;
    public final ViewerViewModel this$0;

    public SaveContinuation(ViewerViewModel viewerViewModel, a7.c_2 continuation) {
        super(continuation);
        this.this$0 = viewerViewModel;
    }

    @Override
    public final Object o(Object input) {
        this.input = input;
        this.state |= Integer.MIN_VALUE;
        return ViewerViewModel.openVideoSeries(this.this$0, null, this);
    }
}
