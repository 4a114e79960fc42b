package app.ui.actions;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.gl.GlView;
import app.viewer.ui.LifecycleEventSwitchMap;
import app.viewer.ui.ViewerViewModel;

/**
 * Kind 2 follows the viewer screen's lifecycle: the GL view resumes and pauses with it, and cine
 * playback stops when the screen is no longer visible.
 */
public final class GlLifecycleObserver implements LifecycleEventObserver {
    public final GlView view;
    public final int kind;
    public final ViewerViewModel viewModel;

    public GlLifecycleObserver(GlView view, int kind, ViewerViewModel viewModel) {
        this.view = view;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (LifecycleEventSwitchMap.$SwitchMap$androidx$lifecycle$Lifecycle$Event[event.ordinal()]) {
            case 1:
                view.onResume();
                break;
            case 2:
                view.onPause();
                break;
            case 3:
                viewModel.stopPlayback();
                break;
            default:
                break;
        }
    }
}
