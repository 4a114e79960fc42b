package n6;

/** Recomposes the viewer screen with its arguments (kind 1). */
public final class f_2 implements h7.e_2 {
    public final app.dicom.DicomAppContainer container;
    public final h7.a_2 onBack;
    public final int changed;
    public final int kind;

    public f_2(app.dicom.DicomAppContainer container, h7.a_2 onBack, int changed, int kind) {
        this.container = container;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        app.viewer.ui.ViewerPanelsKt.ViewerScreen(container, onBack, (v0.o_2) composer, v0.d_2.W(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
