/*
 * Stores the app container and calls appRoot again with it each time f runs; the composer is the
 * only argument of f that is used.
 */
package mainui;

import app.dicom.DicomAppContainer;
import app.ui.util.ViewerComponentsKt;

/** Restarts the app's root composable (appRoot) with the same container. */
public final class RootRestart implements h7.e_2 {
    public final DicomAppContainer container;
    public final int changed;
    public final int kind;

    public RootRestart(DicomAppContainer container, int changed, int kind) {
        this.container = container;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        // changed is forwarded with bit 0 set.
        ViewerComponentsKt.appRoot(this.container, (runtime.UiComposer) composer, v0.d_2.W(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
