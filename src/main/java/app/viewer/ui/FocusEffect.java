package app.viewer.ui;

/**
 * The viewer's focus effect (a LaunchedEffect on the window's focus and the controls' visibility):
 * while the window has focus, the canvas's focus requester takes it, so the key handler gets the
 * keys.
 */
public final class FocusEffect extends a7.i implements h7.e_2 {
    public final boolean windowFocused;
    public final m1.n_2 requester;

    public FocusEffect(boolean windowFocused, m1.n_2 requester, y6.d_2 completion) {
        super(2, completion);
        this.windowFocused = windowFocused;
        this.requester = requester;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((FocusEffect) m(scope, (y6.d_2) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public final y6.d_2 m(Object value, y6.d_2 completion) {
        return new FocusEffect(this.windowFocused, this.requester, completion);
    }

    @Override
    public final Object o(Object result) {
        u3.b_2.l(result);
        if (this.windowFocused) {
            this.requester.requestFocus();
        }
        return kotlin.Unit.INSTANCE;
    }
}
