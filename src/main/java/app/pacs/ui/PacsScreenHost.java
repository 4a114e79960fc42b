/*
 * Adapts a stored set of arguments to a two-argument composable callback that draws one StudyRow.
 */
package app.pacs.ui;

import app.dicom.report.StudyRecord;

public final class PacsScreenHost implements h7.Function2 {
    public final StudyRecord request;
    public final int flags;
    public final boolean enabled;
    public final Object style;
    public final h7.Action content;
    public final int extraFlags;

    public PacsScreenHost(StudyRecord request, int flags, boolean enabled, Object style, h7.Action content, int extraFlags) {
        this.request = request;
        this.flags = flags;
        this.enabled = enabled;
        this.style = style;
        this.content = content;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changed) {
        v0.Composer composer = (v0.Composer) composerRaw;
        ((Integer) changed).intValue();
        // The second invoke argument only has to be an Integer. The value passed on is built from
        // extraFlags with its lowest bit set, so 6 becomes 7 before ComposerUpdate.W.
        int changedFlags = v0.ComposerUpdate.W(this.extraFlags | 1);
        PacsComposablesKt.StudyRow(request, flags, enabled, style, content, composer, changedFlags);
        return u6.Unit.a;
    }
}
