/*
 * Composable body that forwards its stored state, view model, display parameters, scale, enabled
 * flag, callback and tool to ViewerPanelsKt.ViewerOverlay, with change flags from
 * updateChangedFlags(1597441). The second invoke argument is unboxed and otherwise ignored.
 */
package app.viewer.ui;

import app.gl.DisplayParams;
import h1.Modifier2;
import h7.Function1;
import h7.Function2;
import u6.Unit;
import v0.Composer;
import v0.ComposerUpdate;

public final class ViewerActionLambda implements Function2 {
    public final float scale;
    public final ViewerUiState state;
    public final ViewerViewModel events;
    public final DisplayParams renderer;
    public final boolean enabled;
    public final h7.c_2 callback;
    public final h1.q_2 tool;

    /**
     * Argument order differs from field order: state, view model, renderer, scale, enabled,
     * callback, modifier. The modifier is stored as tool.
     */
    public ViewerActionLambda(final ViewerUiState viewerUiState, final ViewerViewModel viewerState, final DisplayParams renderer, final float scale, final boolean enabled, final h7.c_2 onChange, final h1.q_2 modifier, final int n) {
        this.state = viewerUiState;
        this.events = viewerState;
        this.renderer = renderer;
        this.scale = scale;
        this.enabled = enabled;
        this.callback = onChange;
        this.tool = modifier;
    }

    @Override
    public final Object invoke(final Object value, final Object that) {
        final Composer composer = (Composer)value;
        ((Integer)that).intValue();
        final int n = ComposerUpdate.updateChangedFlags(1597441);
        ViewerPanelsKt.ViewerOverlay(this.state, this.events, this.renderer, this.scale, this.enabled, this.callback, this.tool, (v0.o_2) composer, n);
        return Unit.INSTANCE;
    }
}
