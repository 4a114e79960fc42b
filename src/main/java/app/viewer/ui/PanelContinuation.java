/*
 * Holds the resumption state of ViewerViewModel.loadSeries; on resume o stores the result, sets
 * label's top bit and calls loadSeries with itself.
 */
package app.viewer.ui;

import app.dicom2.Series;

public final class PanelContinuation extends a7.c_2 {
    public ViewerViewModel savedViewModel;
    public Series series;
    public Object result;
    public final ViewerViewModel viewModel;
    public int label;

    public PanelContinuation(ViewerViewModel viewModel, a7.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ViewerViewModel.loadSeries(this.viewModel, null, this);
    }
}
