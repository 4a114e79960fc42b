package b6;

/**
 * The viewer screen's remembered flags and its empty action, told apart by kind: 20 to 23 start
 * the tags dialog, fullscreen, the series picker and the hidden series panel off, 24 starts the
 * controls shown; 25 does nothing (the export dialog is dismissed only by its cancel button).
 */
public final class a_2 implements h7.a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        if (kind == 25) {
            return kotlin.Unit.INSTANCE;
        }
        return v0.d_2.K(kind == 24, v0.n0.i);
    }
}
