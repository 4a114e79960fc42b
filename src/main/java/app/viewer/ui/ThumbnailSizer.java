/*
 * Computes per-frame cell sizes from the current frame count and two measured extents, and also
 * acts as the pointer-input block, passing itself into CanvasGesturesKt.detectCanvasGestures. Each
 * size takes a share of its extent (0.8 of the width, 0.7 of the height), divides it by the frame
 * count, and passes the result with two density.x bounds to m0.c_2.p.
 */
package app.viewer.ui;

/** The canvas gesture state: the frame step sizes, and the pan and pinch detector (f) over the pointer input scope. */
public final class ThumbnailSizer implements h7.e_2 {

    public final v0.s0_2 gridState;
    public final ViewerViewModel controller;
    public final a3.b_2 density;
    public final v0.v0_2 widthSize;
    public final v0.s0_2 selectionState;
    public final v0.v0_2 heightSize;

    public ThumbnailSizer(v0.s0_2 gridState, ViewerViewModel controller, a3.b_2 density, v0.v0_2 widthSize, v0.s0_2 selectionState, v0.v0_2 heightSize) {
        this.gridState = gridState;
        this.controller = controller;
        this.density = density;
        this.widthSize = widthSize;
        this.selectionState = selectionState;
        this.heightSize = heightSize;
    }

    public final float cellWidth() {
        int i = ((ViewerUiState) this.gridState.getValue()).frameCount;
        // A frame count below 1 becomes 1, so zero or negative counts cannot divide by zero or
        // flip the sign. For example, a width of 400 with count 0 gives 400 * 0.8 / 1 = 320 before
        // bounding.
        if (i < 1) {
            i = 1;
        }
        return m0.c_2.p(
                (this.widthSize.g() * 0.8f) / i,
                this.density.x(6),
                this.density.x(32));
    }

    public final float cellHeight() {
        int i = ((ViewerUiState) this.gridState.getValue()).frameCount;
        if (i < 1) {
            i = 1;
        }
        // Example: a height of 300 with 10 frames gives 300 * 0.7 / 10 = 21, which is then passed
        // with density.x(4) and density.x(24).
        return m0.c_2.p(
                (this.heightSize.g() * 0.7f) / i,
                this.density.x(4),
                this.density.x(24));
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return CanvasGesturesKt.detectCanvasGestures(this, (androidx.compose.ui.input.pointer.PointerInputScope) scope, (kotlin.coroutines.Continuation) completion);
    }
}
