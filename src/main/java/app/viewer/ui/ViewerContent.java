/*
 * Keeps every argument of one viewerScaffold call so f can make it later. f casts its first
 * argument, checks the second, and passes stack, renderer, viewState, the view model, both
 * booleans, three callbacks, options and the stored flags.
 */
package app.viewer.ui;

import app.gl.DisplayParams;

public final class ViewerContent implements h7.e_2 {
    public final ViewerUiState stack;
    public final ImagingUiState renderer;
    public final ViewerViewModel state;
    public final DisplayParams viewState;
    public final boolean showOverlay;
    public final boolean showAnnotations;
    public final h7.a_2 onLeft;
    public final h7.a_2 onRight;
    public final h7.a_2 onClose;
    public final h1.q_2 options;
    /**
     * Forwarded to viewerScaffold as its last argument after passing through v0.d_2.W.
     */
    public final int flags;

    /**
     * The changed argument is accepted but never stored.
     */
    public ViewerContent(ViewerUiState stack, ImagingUiState imagingState, DisplayParams displayParams, ViewerViewModel state, boolean showOverlay, boolean showAnnotations, h7.a_2 onLeft, h7.a_2 onRight, h7.a_2 onClose, h1.q_2 options, int changed, int flags) {
        this.stack = stack;
        // imagingState is stored as renderer and displayParams as viewState, and f passes them
        // back in the same positions they arrived.
        this.renderer = imagingState;
        this.viewState = displayParams;
        this.state = state;
        this.showOverlay = showOverlay;
        this.showAnnotations = showAnnotations;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.onClose = onClose;
        this.options = options;
        this.flags = flags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Integer) obj2).getClass();
        ViewerOverlaysKt.viewerScaffold(this.stack, this.renderer, this.viewState, this.state, this.showOverlay, this.showAnnotations, this.onLeft, this.onRight, this.onClose, this.options, composer, v0.d_2.W(1572865), v0.d_2.W(this.flags));
        return u6.p_2.a;
    }
}
