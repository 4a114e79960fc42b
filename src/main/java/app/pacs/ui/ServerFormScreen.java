/*
 * Captures the arguments of one PacsComposablesKt.StudyStatusRow call and replays them when f
 * runs. The changed value passed on is d_2.W(1572865), computed on each call. The server, item
 * list, label map, enabled flag, change and dismiss callbacks and modifier are forwarded in
 * constructor order, and f returns p_2.a.
 */
package app.pacs.ui;

import app.dicom.report.PacsServer;
import h1.q_2;
import h7.a_2;
import h7.c_2;
import h7.e_2;
import u6.p_2;
import v0.d_2;
import v0.o_2;

import java.util.List;
import java.util.Map;

public final class ServerFormScreen implements e_2 {
    public final PacsServer $server;
    public final List $items;
    public final Map $labels;
    public final boolean $enabled;
    public final c_2 $onChange;
    public final a_2 $onDismiss;
    public final q_2 $modifier;

    public ServerFormScreen(PacsServer server, List items, Map labels, boolean enabled, c_2 onChange, a_2 onDismiss, q_2 modifier, int changed) {
        this.$server = server;
        this.$items = items;
        this.$labels = labels;
        this.$enabled = enabled;
        this.$onChange = onChange;
        this.$onDismiss = onDismiss;
        this.$modifier = modifier;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        PacsServer pacsServer = this.$server;
        List list = this.$items;
        Map map = this.$labels;
        boolean z = this.$enabled;
        c_2 function1 = this.$onChange;
        a_2 action = this.$onDismiss;
        q_2 modifier2 = this.$modifier;
        int changed = d_2.W(1572865);
        PacsComposablesKt.StudyStatusRow(pacsServer, list, map, z, function1, action, modifier2, composer, changed);
        return p_2.a;
    }
}
