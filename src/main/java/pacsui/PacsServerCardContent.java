/*
 * Draws the inside of a PACS server card from one server and two actions: a tappable name line, a
 * host and port line in the secondary text colour, and an edit text button. Scheme colours come
 * from the composition local read at the start of each call.
 */
package pacsui;

import androidx.compose.runtime.Composer;
import app.dicom.report.PacsServer;
import material.Labels;
import material.LocalSchemeColors;
import material.SchemeColors;
import ru.angiografist.viewer.R;

/**
 * The content of a server card (pacsServerCard): the server's name, in the primary colour when it is the
 * selected one, a tap selecting it, then its host and port, and the edit button.
 */
public final class PacsServerCardContent implements h7.f_2 {
    public final PacsServer server;
    public final boolean selected;
    public final h7.a_2 onSelect;
    public final h7.a_2 onEdit;

    /**
     * The actions arrive untyped and are cast here, so a wrong type fails when the content object
     * is built rather than when tapped.
     */
    public PacsServerCardContent(PacsServer server, boolean selected, Object onSelect, Object onEdit) {
        this.server = server;
        this.selected = selected;
        this.onSelect = (h7.a_2) onSelect;
        this.onEdit = (h7.a_2) onEdit;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        SchemeColors colors = (SchemeColors) composer.k(LocalSchemeColors.CURRENT);
        // Only the selected server takes the primary colour; any other passes 0L instead.
        Labels.text(this.server.name, leaf.Leaf.click(h1.n_2.a, this.onSelect), this.selected ? colors.primary : 0L, 0L, null, null, 0L, null, 0L,
                0, false, 0, 0, null, composer, 0, 0, 131066);
        Labels.text(this.server.host + ":" + this.server.port, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131066);
        // Resolved outside the button's content lambda, which then captures the finished text.
        String edit = f.a_2.G(R.string.pacs_edit, composer);
        material.Components.textButton(this.onEdit, null, true, null, null, null,
                d1.g_2.b(-1, (kotlin.jvm.functions.Function3) (rowScope, c, ch) -> {
                    Labels.text(edit, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
                    return kotlin.Unit.INSTANCE;
                }, composer), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
