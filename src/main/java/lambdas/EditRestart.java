/*
 * Stores the server editor's arguments and calls ServerEditorScreen again with them each time f
 * runs; kind is stored but f never reads it.
 */
package lambdas;

import app.dicom.DicomAppContainer;
import app.ui.util.ViewerComponentsKt;
import functions.Action0;

/** Restarts the server editor screen (kind 6) with the same container, server id and back action. */
public final class EditRestart implements h7.e_2 {
    public final DicomAppContainer container;
    public final String serverId;
    public final Action0 onBack;
    public final int changed;
    public final int kind;

    public EditRestart(DicomAppContainer container, String serverId, Action0 onBack, int changed, int kind) {
        this.container = container;
        this.serverId = serverId;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        // Only the composer argument is used, and bit 0 is set on the stored changed flags before
        // they are passed on.
        ViewerComponentsKt.ServerEditorScreen(this.container, this.serverId, this.onBack, (runtime.UiComposer) composer, v0.d_2.W(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
