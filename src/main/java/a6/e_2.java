/*
 * Keeps the state, options and transform of one InfoOverlay call, so that f can make the same call
 * again with whatever composer it is given.
 */
package a6;

/** Recomposes the viewer's InfoOverlay with its arguments (kind 11). */
public final class e_2 implements h7.e_2 {
    public final app.viewer.ui.ViewerUiState state;
    public final app.download2.OverlayOptions options;
    public final app.gl.ViewTransform transform;
    public final int changed;
    public final int kind;

    public e_2(app.viewer.ui.ViewerUiState state, app.download2.OverlayOptions options, app.gl.ViewTransform transform, int changed, int kind) {
        this.state = state;
        this.options = options;
        this.transform = transform;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        // The changedArg from the caller is ignored. The stored changed flags are passed instead,
        // with their lowest bit set.
        app.viewer.ui.ViewerPanelsKt.InfoOverlay(state, options, transform, (v0.o_2) composer, v0.d_2.W(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
