package app.viewer.ui;

import android.content.Context;

import app.export.ActionHandler;

/**
 * The viewer's suspend blocks, told apart by kind: 2 runs the canvas's gesture detector (an
 * h7.e_2 over the pointer input scope) and 3 hands the view model's events to ActionHandler kind 3
 * (toasts and the share sheet) while the screen is shown.
 */
public final class ViewerEffect extends a7.i implements h7.e_2 {
    public final Object target;
    public final Context context;
    public final int kind;
    public Object receiver;
    public int label;

    public ViewerEffect(Object target, Context context, y6.d_2 completion, int kind) {
        super(2, completion);
        this.target = target;
        this.context = context;
        this.kind = kind;
    }

    public ViewerEffect(Object target, y6.d_2 completion, int kind) {
        this(target, null, completion, kind);
    }

    @Override
    public final Object f(Object scope, Object completion) {
        ViewerEffect block = (ViewerEffect) m(scope, (y6.d_2) completion);
        return block.o(kotlin.Unit.INSTANCE);
    }

    @Override
    public final y6.d_2 m(Object value, y6.d_2 completion) {
        ViewerEffect block = new ViewerEffect(this.target, this.context, completion, this.kind);
        block.receiver = value;
        return block;
    }

    @Override
    public final Object o(Object result) {
        u3.b_2.l(result);
        if (this.label != 0) {
            return kotlin.Unit.INSTANCE;
        }
        this.label = 1;
        Object outcome;
        if (this.kind == 2) {
            outcome = ((h7.e_2) this.target).f(this.receiver, this);
        } else {
            outcome = ((ViewerViewModel) this.target).getEvents().collect(new ActionHandler(3, this.context), this);
        }
        if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return kotlin.Unit.INSTANCE;
    }
}
