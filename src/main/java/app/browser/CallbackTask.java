package app.browser;

/**
 * A click callback with its captured values; kind selects the body. Kind 9 picks a playback speed
 * from the speed menu and closes the menu.
 */
public final class CallbackTask implements h7.a_2 {
    private final Object callback;
    private final Object value;
    private final Object state;
    private final int kind;

    public CallbackTask(Object callback, Object value, Object state, int kind) {
        this.callback = callback;
        this.value = value;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (kind) {
            default:
                ((h7.c_2) callback).h(value);
                ((v0.s0_2) state).setValue(Boolean.FALSE);
                return u6.p_2.a;
        }
    }
}
