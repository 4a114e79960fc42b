/*
 * Saves an edited receiver title and port. The text in titleText is trimmed and written into a
 * copy of requestSettings, using draftId as the port when it is set. The copy goes to store.update
 * inside an IndexedUpdate with index 2. A WarmupAction built on dialog is then passed with scope
 * to r7.a0_2.r.
 */
package app.pacs.ui;

import app.pacs.PacsStore;
import app.pacs.ReceiverSettings;
import app.update.IndexedUpdate;
import app.dicom.DicomAppContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class DraftSubmitAction implements Function0 {
    public final PacsStore store;
    public final ReceiverSettings requestSettings;
    public final Integer draftId;
    public final r7.y_2 scope;
    public final v0.s0_2 titleText;
    public final DicomAppContainer dialog;

    public DraftSubmitAction(PacsStore store, ReceiverSettings requestSettings, Integer draftId, r7.y_2 scope,
            v0.s0_2 titleText, DicomAppContainer dialog) {
        this.store = store;
        this.requestSettings = requestSettings;
        this.draftId = draftId;
        this.scope = scope;
        this.titleText = titleText;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // titleText must hold a String. Trimming turns "  CT_SCP " into "CT_SCP", and an all-blank
        // entry becomes the empty string.
        String title = StringsKt.trim((CharSequence) (String) titleText.getValue()).toString();
        ReceiverSettings requestSettings = this.requestSettings;
        // A non-null draftId such as 11112 becomes the port. When draftId is null, the port
        // already in requestSettings is kept.
        Integer draftId = this.draftId;
        // Mask 9 keeps the first and fourth fields of the current settings.
        ReceiverSettings updated = ReceiverSettings.copy(requestSettings, false, title,
                draftId != null ? draftId.intValue() : requestSettings.port, false, 9);
        IndexedUpdate reducer = new IndexedUpdate(2, updated);
        // The store receives the updated settings before the WarmupAction is handed off below.
        store.update(reducer);
        WarmupAction task = new WarmupAction(dialog, null, 1);
        r7.a0_2.r(scope, null, task, 3);
        return Unit.INSTANCE;
    }
}
