package app.viewer.ui;

/**
 * The viewer screen's flag actions, told apart by kind: 0 shows or hides the controls and 1 opens
 * or closes the speed menu (both toggle); 2 closes the speed menu, 3 and 28 leave fullscreen, 4
 * closes the series picker and 5 the tags dialog (each clears its flag); 29 shows the controls.
 */
public final class c1_2 implements h7.Action {
    public final v0.s0_2 flag;
    public final int kind;

    public c1_2(v0.s0_2 flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind <= 1) {
            this.flag.setValue(!((Boolean) this.flag.getValue()));
        } else if (this.kind == 29) {
            this.flag.setValue(Boolean.TRUE);
        } else {
            this.flag.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
