package app.viewer.ui;

import app.gl.GlView;

/**
 * The viewer canvas's LaunchedEffect blocks: each hands one of the view model's flows to the GL
 * view for as long as the view is shown (kind 0 the frames, 1 the transform, 2 the window).
 */
public final class v1_2 extends a7.i implements h7.e_2 {
    public final ViewerViewModel viewModel;
    public final GlView view;
    public final int kind;
    public int label;

    public v1_2(ViewerViewModel viewModel, GlView view, y6.d_2 completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((v1_2) m(scope, (y6.d_2) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public final y6.d_2 m(Object value, y6.d_2 completion) {
        return new v1_2(this.viewModel, this.view, completion, this.kind);
    }

    @Override
    public final Object o(Object result) {
        if (this.label == 0) {
            u3.b_2.l(result);
            this.label = 1;
            Object outcome = WorkerLaunchCoroutineKt.workerLaunchCoroutine(this.viewModel, this.view, this.kind, this);
            if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        } else {
            u3.b_2.l(result);
        }
        return kotlin.Unit.INSTANCE;
    }
}
