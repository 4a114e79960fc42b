/*
 * Draws one line of text from the stored string. Kind 0 calls ViewerComponentsKt.SubsectionLabel
 * and any other kind calls SectionHeader.
 */
package app.pacs.ui;

import app.ui.util.ViewerComponentsKt;

public final class PacsButtonLambda implements h7.e_2 {
    public final int kind; // 0 = Caption, otherwise SubtitleText
    public final String text;

    /**
     * The middle argument is dropped; only text and kind are kept.
     */
    public PacsButtonLambda(String text, int ignored, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // The composer is cast once, before the switch, and the same value serves both branches.
        v0.o_2 composer = (v0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0: {
                int dirty = v0.d_2.W(1);
                ViewerComponentsKt.SubsectionLabel(text, composer, dirty);
                break;
            }
            default: {
                int dirty = v0.d_2.W(1);
                ViewerComponentsKt.SectionHeader(text, composer, dirty);
                break;
            }
        }
        return u6.p_2.a;
    }
}
