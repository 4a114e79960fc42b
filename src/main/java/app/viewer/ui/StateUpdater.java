/*
 * Publishes export frame progress. Each call builds a new ExportProgress from count, the current
 * size of items, the given frame and frame count, and enabled, then swaps it into the view model's
 * uiState through ViewerUiState.copy.
 */
package app.viewer.ui;

import java.util.List;

public final class StateUpdater implements h7.e_2 {
    public final ViewerViewModel viewModel;
    public final int count;
    public final List items;
    public final boolean enabled;

    public StateUpdater(ViewerViewModel viewerViewModel, int count, List items, boolean enabled) {
        this.viewModel = viewerViewModel;
        this.count = count;
        this.items = items;
        this.enabled = enabled;
    }

    @Override
    public final Object f(Object frameValue, Object frameCountValue) {
        // Both arguments are unboxed, so a null one throws NullPointerException and a non-Integer
        // one throws ClassCastException.
        int frame = (Integer) frameValue;
        int frameCount = (Integer) frameCountValue;
        u7.s0_2 uiState = this.viewModel.uiState;
        Object expected;
        ViewerUiState current;
        int size;
        int count;
        boolean enabled;
        // Retried until no concurrent change slipped in between read and write
        do {
            expected = uiState.getValue();
            current = (ViewerUiState) expected;
            // items.size() is read on each try, so a list that grew between tries is counted at
            // its new size.
            size = this.items.size();
            count = this.count;
            enabled = this.enabled;
        } while (!uiState.i(expected,
                ViewerUiState.copy(current, false, null, null, null, null, null, null, null, null, null, 0, 0, 0, false, 0.0F, 0.0, null,
                false, false, 0, 0, new ExportProgress(count, size, frame, frameCount, enabled), null, null, null, 132120575)));
        return u6.p_2.a;
    }
}
