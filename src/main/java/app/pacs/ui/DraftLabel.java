package app.pacs.ui;

import app.pacs.ReceiverSettings;

/** Creates the editable text state for one field of [settings]; [kind] picks the field. */
public final class DraftLabel implements h7.a_2 {
    public final int kind;
    public final ReceiverSettings settings;

    public DraftLabel(ReceiverSettings settings, int kind) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Object b() {
        int kind = this.kind;
        ReceiverSettings settings = this.settings;
        // Kind 0 edits the title. Any other kind edits the port rendered as decimal text, so port
        // 4242 starts as "4242".
        switch (kind) {
            case 0:
                return v0.d_2.K(settings.aeTitle, v0.n0.i);
            default:
                return v0.d_2.K(String.valueOf(settings.port), v0.n0.i);
        }
    }
}
