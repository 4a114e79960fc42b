package app.ui;

/**
 * The move buttons of an open-way row: kind 5 the up arrow, kind 6 the down arrow, each described by the row's
 * label. The arrows are placeholder art.
 */
public final class ComposableLabel implements h7.e_2 {
    public final String label;
    public final int kind;

    public ComposableLabel(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        String name = this.kind == 5 ? "Filled.KeyboardArrowUp" : "Filled.KeyboardArrowDown";
        material.IconKt.Icon(t1.f_2.placeholder(name), this.label, null, 0L, (androidx.compose.runtime.Composer) composer, 0, 12);
        return kotlin.Unit.INSTANCE;
    }
}
