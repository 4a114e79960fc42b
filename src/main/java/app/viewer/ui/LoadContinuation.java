/*
 * Holds the resumption state of ViewerViewModel.load; on resume o stores the result, sets the top
 * bit of label and calls load again with itself.
 */
package app.viewer.ui;

import java.util.List;

public final class LoadContinuation extends a7.c_2 {
    public int savedIndex;
    public List savedList;
    public final ViewerViewModel viewModel;
    public ViewerViewModel savedViewModel;
    public Object result;
    public int label;

    public LoadContinuation(ViewerViewModel viewModel, a7.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.viewModel.load(0, this);
    }
}
