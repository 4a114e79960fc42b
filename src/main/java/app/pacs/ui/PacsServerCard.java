/*
 * Lays out one server's card as a row. A weighted box holds a clickable picker row, with a name
 * line and a status line, then an endpoint-and-protocol line, and a menu. The row ends with either
 * a 48-sized box drawn by z6_2.a or a y4_2.i button. The menu's open flag lives in the shared
 * checked state, which two ResetAction2 callbacks cached in the composer read and write.
 * ComposeContent builds the menu content from servers, onSend, server, checked and extras. Each
 * layout block repeats the same open, set-up and close sequence.
 */
package app.pacs.ui;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.dicom.report.PacsServer;
import app.dicom.report.Protocol;
import app.pacs.ConnectionState;
import app.pacs.PacsStatus;
import app.ui.util.ViewerUtilsKt2;
import app.ui3.ComposeContent;
import app.ui3.ResetAction2;
import app.dateinput.b9;
import app.dateinput.c9;
import app.dateinput.f4_2;
import app.dateinput.w8;
import app.dateinput.y4_2;
import app.dateinput.z6_2;
import ru.angiografist.viewer.R;

/* Card content for one PACS server: name with server picker, connection status, endpoint and protocol, and a progress indicator or action button. */
public final class PacsServerCard implements h7.f_2 {
    /**
     * Chooses the trailing slot: true draws the z6_2.a box and false draws the y4_2.i button.
     */
    public final boolean enabled;
    /**
     * Passed only to the trailing button, so it can be reached only when enabled is false.
     */
    public final h7.a_2 onSelectServer;
    /**
     * Its size gates both the picker's click handling and the chooser icon. The whole list is also
     * handed to the menu content.
     */
    public final List servers;
    /**
     * Boolean state read as the menu's open flag. The same object goes to both cached ResetAction2
     * callbacks (built with 17 and 18) and to ComposeContent.
     */
    public final v0.s0_2 checked;
    public final PacsServer server;
    /**
     * Feeds both statusIndicator and statusStringRes, so the indicator and the status text come
     * from one value.
     */
    public final ConnectionState label;
    /**
     * May be null. Only checkedAt is read, to add a time suffix to the status line.
     */
    public final PacsStatus lastSent;
    /**
     * Used only inside the menu content, not by any control drawn directly in this card.
     */
    public final h7.c_2 onSend;
    /**
     * Passed through unchanged to the menu content.
     */
    public final Map extras;

    public PacsServerCard(boolean enabled, h7.a_2 onSelectServer, List servers, v0.s0_2 checked, PacsServer server,
            ConnectionState label, PacsStatus lastSent, h7.c_2 onSend, Map extras) {
        this.enabled = enabled;
        this.onSelectServer = onSelectServer;
        this.servers = servers;
        this.checked = checked;
        this.server = server;
        this.label = label;
        this.lastSent = lastSent;
        this.onSend = onSend;
        this.extras = extras;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        x.u_2 cardScope = (x.u_2) scopeArg;
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        i7.k_2.f("$this$Card", cardScope);
        // All output is skipped when bit 0x10 of changed is set, bit 0x01 is clear and
        // composer.y() is true.
        if ((changed & 0x11) == 16 && composer.y()) {
            composer.M();
        } else {
            float startPadding = 16;
            float endPadding = 4;
            float verticalPadding = 10;
            h1.n_2 modifier = h1.n_2.a;
            // The padding is asymmetric: 16 at the start, 4 at the end and 10 above and below,
            // passed as start, vertical, end, vertical.
            h1.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.j(modifier, startPadding, verticalPadding,
                    endPadding, verticalPadding);
            h1.h_2 centerVertically = h1.b_2.n;
            x.c_2 rowArrangement = x.k_2.a;
            x.s0_2 outerRowPolicy = x.r0_2.a(rowArrangement, centerVertically, composer, 48);
            int outerRowKeyHash = composer.P;
            v0.c1_2 outerRowLocals = composer.m();
            h1.q_2 outerRowModifier = h1.a_2.c(paddedModifier, composer);
            f2.k_2.a_3.getClass();
            // This factory and the four f2.j_2 handles below are fetched once and reused by every
            // nested block, except the progress box, which reads them again.
            f2.i nodeFactory = f2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            v0.d_2.S(setMeasurePolicy, outerRowPolicy, composer);
            f2.h_2 setLocals = f2.j_2.e;
            v0.d_2.S(setLocals, outerRowLocals, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            // The key hash is written when composer.O is true or when composer.H() differs from
            // it; every block below uses the same test.
            if (composer.O || !i7.k_2.a(composer.H(), outerRowKeyHash)) {
                a0.u_2.r(outerRowKeyHash, composer, outerRowKeyHash, setKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            v0.d_2.S(setModifier, outerRowModifier, composer);
            x.t0_2 rowScope = x.t0_2.a;
            // The box and the inner column both take weight 1.0, but the third argument is true
            // here and false for the column.
            h1.q_2 boxWeight = rowScope.a(modifier, 1.0F, true);
            d2.g0_2 boxPolicy = x.p_2.e(h1.b_2.d, false);
            int boxKeyHash = composer.P;
            v0.c1_2 boxLocals = composer.m();
            h1.q_2 boxModifier = h1.a_2.c(boxWeight, composer);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            v0.d_2.S(setMeasurePolicy, boxPolicy, composer);
            v0.d_2.S(setLocals, boxLocals, composer);
            if (composer.O || !i7.k_2.a(composer.H(), boxKeyHash)) {
                a0.u_2.r(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            v0.d_2.S(setModifier, boxModifier, composer);
            List servers = this.servers;
            // the server picker is only clickable when there is more than one server
            boolean multipleServers = servers.size() > 1;
            composer.R(49506091);
            // The open-menu callback is created and stored with composer.b0 only when composer.H()
            // returns the v0.l_2.a sentinel. Later passes reuse the stored object, so the callback
            // is not rebuilt each time.
            Object openMenu = composer.H();
            v0.n0 empty = v0.l_2.a;
            v0.s0_2 checked = this.checked;
            if (openMenu == empty) {
                openMenu = new ResetAction2(checked, 17);
                composer.b0(openMenu);
            }
            h7.a_2 onOpenMenu = (h7.a_2) openMenu;
            composer.p(false);
            // With a single server, multipleServers is false and is passed last here, while the
            // row itself is still drawn.
            h1.q_2 clickableModifier = androidx.compose.foundation.a_2.d(6, modifier, onOpenMenu, null, multipleServers);
            x.s0_2 pickerRowPolicy = x.r0_2.a(rowArrangement, centerVertically, composer, 48);
            int pickerRowKeyHash = composer.P;
            v0.c1_2 pickerRowLocals = composer.m();
            h1.q_2 pickerRowModifier = h1.a_2.c(clickableModifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            v0.d_2.S(setMeasurePolicy, pickerRowPolicy, composer);
            v0.d_2.S(setLocals, pickerRowLocals, composer);
            if (composer.O || !i7.k_2.a(composer.H(), pickerRowKeyHash)) {
                a0.u_2.r(pickerRowKeyHash, composer, pickerRowKeyHash, setKeyHash);
            }
            v0.d_2.S(setModifier, pickerRowModifier, composer);
            h1.q_2 columnWeight = rowScope.a(modifier, 1.0F, false);
            x.t_2 columnPolicy = x.s_2.a(x.k_2.c, h1.b_2.p, composer, 0);
            int columnKeyHash = composer.P;
            v0.c1_2 columnLocals = composer.m();
            h1.q_2 columnModifier = h1.a_2.c(columnWeight, composer);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            v0.d_2.S(setMeasurePolicy, columnPolicy, composer);
            v0.d_2.S(setLocals, columnLocals, composer);
            if (composer.O || !i7.k_2.a(composer.H(), columnKeyHash)) {
                a0.u_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            v0.d_2.S(setModifier, columnModifier, composer);
            x.s0_2 nameRowPolicy = x.r0_2.a(rowArrangement, centerVertically, composer, 48);
            int nameRowKeyHash = composer.P;
            v0.c1_2 nameRowLocals = composer.m();
            h1.q_2 nameRowModifier = h1.a_2.c(modifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            v0.d_2.S(setMeasurePolicy, nameRowPolicy, composer);
            v0.d_2.S(setLocals, nameRowLocals, composer);
            if (composer.O || !i7.k_2.a(composer.H(), nameRowKeyHash)) {
                a0.u_2.r(nameRowKeyHash, composer, nameRowKeyHash, setKeyHash);
            }
            v0.d_2.S(setModifier, nameRowModifier, composer);
            PacsServer server = this.server;
            String name = server.name;
            v0.c2 typographyLocal = c9.a;
            // The title style comes from the c9.a local; the same local also supplies style n for
            // the status line and style o for the details line.
            o2.k0 titleStyle = ((b9) composer.k(typographyLocal)).h;
            h1.q_2 nameWeight = rowScope.a(modifier, 1.0F, false);
            // Stays null unless the status block below finds a positive check time.
            String lastCheckedSuffix = null;
            w8.b(name, nameWeight, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120,
                    55292);
            composer.R(221412732);
            // Repeats the multipleServers test, so the chooser icon appears exactly when the
            // picker is clickable; its text is pacs_choose_server.
            if (servers.size() > 1) {
                f4_2.b(x1.c_2.u(), f.a_2.G(R.string.pacs_choose_server, composer), null, 0L, composer, 0, 12);
            }
            composer.p(false);
            // Closes the name row; the status row opens next inside the same column.
            composer.p(true);
            x.s0_2 statusRowPolicy = x.r0_2.a(rowArrangement, centerVertically, composer, 48);
            int statusRowKeyHash = composer.P;
            v0.c1_2 statusRowLocals = composer.m();
            h1.q_2 statusRowModifier = h1.a_2.c(modifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            v0.d_2.S(setMeasurePolicy, statusRowPolicy, composer);
            v0.d_2.S(setLocals, statusRowLocals, composer);
            if (composer.O || !i7.k_2.a(composer.H(), statusRowKeyHash)) {
                a0.u_2.r(statusRowKeyHash, composer, statusRowKeyHash, setKeyHash);
            }
            v0.d_2.S(setModifier, statusRowModifier, composer);
            ConnectionState label = this.label;
            ViewerUtilsKt2.statusIndicator(label, 0, composer, 0, 2);
            x.d_2.a(androidx.compose.foundation.layout.c_2.q(6), composer);
            PacsStatus lastSent = this.lastSent;
            // With lastSent null, or with checkedAt at 0 or below (for example -1), no suffix is
            // built and the status line shows only the status string.
            if (lastSent != null) {
                long checkedAt = lastSent.checkedAt;
                // a non-positive timestamp means the server was never checked
                Number checkedAtValue = checkedAt;
                if (checkedAt <= 0L) {
                    checkedAtValue = null;
                }
                if (checkedAtValue != null) {
                    // A positive value is formatted with PacsComposablesKt.dateFormat and then
                    // passed to a0.u_2.w together with the " · " separator.
                    long checkedAtMillis = checkedAtValue.longValue();
                    lastCheckedSuffix = a0.u_2.w(" \u00b7 ",
                            PacsComposablesKt.dateFormat.format(new Date(checkedAtMillis)));
                }
            }
            // Null becomes an empty string, so a0.u_2.j never receives null.
            String suffix = lastCheckedSuffix == null ? "" : lastCheckedSuffix;
            String statusText = a0.u_2.j(f.a_2.G(ViewerUtilsKt2.statusStringRes(label), composer), suffix);
            o2.k0 statusStyle = ((b9) composer.k(typographyLocal)).n;
            // The status line and the details line take the same s_3 colour from the q0.o1_2.a
            // local.
            w8.b(statusText, null, ((q0.m1_2) composer.k(q0.o1_2.a)).s_3, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, statusStyle, composer, 0, 0, 65530);
            composer.p(true);
            String endpoint = server.endpoint();
            Protocol protocol = server.protocol;
            composer.R(-413608862);
            // DIMSE selects pacs_protocol_dimse; any other protocol value falls through to
            // pacs_protocol_dicomweb.
            String[] detailParts = {endpoint,
                    f.a_2.G(protocol == Protocol.DIMSE ? R.string.pacs_protocol_dimse : R.string.pacs_protocol_dicomweb,
                            composer)};
            composer.p(false);
            Iterable detailPartList = v6.l_2.k(detailParts);
            // Empty strings are dropped before the join, so an empty endpoint leaves only the
            // protocol label and adds no empty piece beside the " · " separator.
            ArrayList nonEmptyParts = new ArrayList<>();
            for (Object part : detailPartList) {
                if (((String) part).length() > 0) {
                    nonEmptyParts.add(part);
                }
            }
            String details = v6.m_2.N(nonEmptyParts, " \u00b7 ", null, null, null, 62);
            o2.k0 detailsStyle = ((b9) composer.k(c9.a)).o;
            w8.b(details, null, ((q0.m1_2) composer.k(q0.o1_2.a)).s_3, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    detailsStyle, composer, 0, 3120, 55290);
            // These two calls close the column and then the picker row; the menu that follows sits
            // directly in the weighted box.
            composer.p(true);
            composer.p(true);
            // Reads checked's current value on this pass as the menu's open flag.
            boolean menuOpen = (Boolean) checked.getValue();
            composer.R(49569196);
            // The close callback is cached in the same way as the open one, but built with 18.
            Object closeMenu = composer.H();
            if (closeMenu == empty) {
                closeMenu = new ResetAction2(checked, 18);
                composer.b0(closeMenu);
            }
            h7.a_2 onCloseMenu = (h7.a_2) closeMenu;
            composer.p(false);
            // The menu receives the open flag, the close callback, and its content wrapped by
            // d1.g_2.b under a fixed key.
            q0.q_2.a(menuOpen, onCloseMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    d1.g_2.b(-253558037, new ComposeContent(servers, onSend, server, checked, extras), composer),
                    composer, 48, 2044);
            // Closes the weighted box, so the trailing slot sits beside it in the outer row.
            composer.p(true);
            if (this.enabled) {
                composer.R(-100530145);
                // A 48-sized box whose contents are drawn by z6_2.a at size 22.
                h1.q_2 progressBoxSize = androidx.compose.foundation.layout.c_2.m(modifier, 48);
                d2.g0_2 progressBoxPolicy = x.p_2.e(h1.b_2.h, false);
                int progressBoxKeyHash = composer.P;
                v0.c1_2 progressBoxLocals = composer.m();
                h1.q_2 progressBoxModifier = h1.a_2.c(progressBoxSize, composer);
                f2.k_2.a_3.getClass();
                f2.i progressNodeFactory = f2.j_2.b;
                composer.V();
                if (composer.O) {
                    composer.l(progressNodeFactory);
                } else {
                    composer.e0();
                }
                v0.d_2.S(f2.j_2.f, progressBoxPolicy, composer);
                v0.d_2.S(f2.j_2.e, progressBoxLocals, composer);
                f2.h_2 progressSetKeyHash = f2.j_2.g;
                if (composer.O || !i7.k_2.a(composer.H(), progressBoxKeyHash)) {
                    a0.u_2.r(progressBoxKeyHash, composer, progressBoxKeyHash, progressSetKeyHash);
                }
                v0.d_2.S(f2.j_2.d, progressBoxModifier, composer);
                z6_2.a(androidx.compose.foundation.layout.c_2.m(modifier, 22), 0L, 2, 0L, 0, composer, 390, 26);
                // p(true) closes the progress box and p(false) closes the group opened at the
                // start of this branch.
                composer.p(true);
                composer.p(false);
            } else {
                composer.R(-100360513);
                d1.b_2 buttonContent = TextStyles.style02;
                // The trailing button uses onSelectServer with TextStyles.style02 as its content.
                y4_2.i(onSelectServer, null, false, null, buttonContent, composer, 196608, 30);
                composer.p(false);
            }
            // Closes the outer row and with it the card's content.
            composer.p(true);
        }
        return u6.p_2.a;
    }
}
