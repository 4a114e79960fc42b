/*
 * Runs the wrapped callback's b() when the callback is non-null, ignores a null one, and returns
 * u6.p_2.a.
 */
package app.ui3;

public final class CallbackInvoker implements h7.a_2 {
    public final int mode;
    public final h7.a_2 callback;

    public CallbackInvoker(h7.a_2 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object b() {
        // Both branches run identical code, so the mode value changes nothing.
        switch (this.mode) {
            case 0:
                h7.a_2 action = this.callback;
                if (action != null) {
                    action.b();
                }
                return u6.p_2.a;
            default:
                h7.a_2 action2 = this.callback;
                if (action2 != null) {
                    action2.b();
                }
                return u6.p_2.a;
        }
    }
}
