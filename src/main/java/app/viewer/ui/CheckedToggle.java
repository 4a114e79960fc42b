package app.viewer.ui;

/** A checkable menu entry's click: hands onToggle the opposite of the entry's checked state. */
public final class CheckedToggle implements h7.a_2 {
    public final h7.c_2 onToggle;
    public final boolean checked;

    public CheckedToggle(h7.c_2 onToggle, boolean checked) {
        this.onToggle = onToggle;
        this.checked = checked;
    }

    @Override
    public final Object b() {
        this.onToggle.h(Boolean.valueOf(!this.checked));
        return u6.p_2.a;
    }
}
