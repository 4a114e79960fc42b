/*
 * Keeps the working state of ViewerViewModel.loadSeriesItems between calls. o stores the incoming
 * result in result, sets bit 31 of label while keeping its lower bits, and calls loadSeriesItems
 * again with the owning view model and this object.
 */
package app.viewer.ui;

import app.dicom2.Series;

import java.io.Closeable;
import java.util.Iterator;

public final class LoadContinuation2 extends a7.c_2 {
    public ViewerViewModel viewModel;
    public Iterator iterator;
    public Series pending;
    public Closeable closeable;
    public int index;
    public Object result;
    public int label;
    public final ViewerViewModel this$0;

    public LoadContinuation2(ViewerViewModel viewerViewModel, a7.c_2 continuation) {
        super(continuation);
        this.this$0 = viewerViewModel;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ViewerViewModel.loadSeriesItems(this.this$0, this);
    }
}
