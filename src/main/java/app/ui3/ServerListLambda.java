/*
 * Implements the three-argument h7.f_2 callback as two composable bodies chosen by $r8$classId.
 * Each constructor fixes the id and fills the shared fields with different kinds of object. Id 0
 * wraps a SettingsContent in ContentSurface. Id 1 builds one server row under a receiver checked
 * as $this$Card: a selectable outer row holds a d7_2.a control, a weighted column with the server
 * name, endpoint details and connection-status line, and a trailing y4_2.i control.
 */
package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.browser.PathSetter;
import app.dicom.report.PacsServer;
import app.dicom.report.Protocol;
import app.pacs.ConnectionState;
import app.pacs.PacsStatus;
import app.pacs.PacsStore;
import app.pacs.ui.PacsComposableCache;
import app.pacs.ui.PacsScreens;
import app.ui.SettingsContent;
import app.compose.AppHelpers;
import app.ui.util.ViewerUtilsKt2;

import app.dateinput.b9;
import app.dateinput.c9;
import app.dateinput.d7_2;
import app.dateinput.m1_2;
import app.dateinput.o1_2;
import app.dateinput.w8;
import app.dateinput.y4_2;

import ru.angiografist.viewer.R;

import v0.b2_2;

public final class ServerListLambda implements h7.f_2 {
    // Selects which composable body this instance runs.
    public final int $r8$classId;
    public final boolean $isSelected;
    /**
     * $onClick and $server hold different types depending on the constructor. The id 1 constructor
     * puts the PacsServer in $onClick and the PacsStore in $server; the id 0 constructor puts the
     * h7.a_2 action and the Long there. Each body casts them back, so the id must match the
     * constructor used.
     */
    public final Object $onClick;
    public final h7.c_2 $onSelected;
    public final Object $server;
    /**
     * Id 1 reads $statuses as a map from server id to PacsStatus. Id 0 casts it to v0.s0_2 and
     * hands it to SettingsContent.
     */
    public final b2_2 $statuses;

    public ServerListLambda(boolean z, PacsStore pacsStore, PacsServer pacsServer, h7.c_2 function1, b2_2 composeState) {
        this.$r8$classId = 1;
        this.$isSelected = z;
        this.$server = pacsStore;
        this.$onClick = pacsServer;
        this.$onSelected = function1;
        this.$statuses = composeState;
    }

    public ServerListLambda(boolean z, h7.c_2 function1, Long l, h7.a_2 action, v0.s0_2 mutableState) {
        this.$r8$classId = 0;
        this.$isSelected = z;
        this.$onSelected = function1;
        this.$server = l;
        this.$onClick = action;
        this.$statuses = mutableState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int i = this.$r8$classId;
        kotlin.Unit unit = u6.p_2.a;
        Object obj4 = this.$onClick;
        Object obj5 = this.$server;
        switch (i) {
            case 0:
                androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                i7.k_2.f("$this$item", lazyItemScope);
                if ((iIntValue & 17) != 16 || !composer.y()) {
                    Long l = (Long) obj5;
                    h7.a_2 action = (h7.a_2) obj4;
                    v0.s0_2 mutableState = (v0.s0_2) this.$statuses;
                    boolean z = this.$isSelected;
                    h7.c_2 function1 = this.$onSelected;
                    // SettingsContent receives the five fields in constructor order plus its own
                    // id 1. The result goes through d1.g_2.b with a fixed key before
                    // ContentSurface receives it.
                    AppHelpers.ContentSurface(d1.g_2.b(700331445, new SettingsContent(z, function1, l, action, mutableState, 1), composer), composer, 6);
                } else {
                    composer.M();
                }
                return unit;
            default:
                x.u_2 cardScope = (x.u_2) obj;
                v0.o_2 composer2 = (v0.o_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                h1.h_2 horizontal = h1.b_2.n;
                boolean z2 = this.$isSelected;
                PacsStore pacsStore = (PacsStore) obj5;
                PacsServer pacsServer = (PacsServer) obj4;
                i7.k_2.f("$this$Card", cardScope);
                // Rendering is skipped only when the flags masked with 17 equal 16 and y() is
                // true. For example, flags 2 give 2 & 17 = 0 and always render.
                if ((iIntValue2 & 17) != 16 || !composer2.y()) {
                    m2.h_2 role = new m2.h_2(3);
                    composer2.R(-188675943);
                    // The PathSetter with id 4 is rebuilt only if h reports a change to the store
                    // or the server, or H() returns v0.l_2.a. The bitwise | evaluates both h calls
                    // on every pass, where || would stop after the first change.
                    boolean zChanged = composer2.h(pacsStore) | composer2.h(pacsServer);
                    Object objRememberedValue = composer2.H();
                    v0.n0 empty = v0.l_2.a;
                    if (zChanged || objRememberedValue == empty) {
                        objRememberedValue = new PathSetter(pacsStore, 4, pacsServer);
                        composer2.b0(objRememberedValue);
                    }
                    h7.a_2 action2 = (h7.a_2) objRememberedValue;
                    composer2.p(false);
                    h1.n_2 modifier = h1.n_2.a;
                    // The selectable modifier receives the selected flag, the role built with 3
                    // and the remembered action. It is then padded with 4, 6, 4, 6 through
                    // layout.b_2.j.
                    h1.q_2 selectableModifier = androidx.compose.foundation.selection.b_2.b(modifier, z2, role, action2);
                    float f1 = 4;
                    float f3 = 6;
                    h1.q_2 paddingModifier = androidx.compose.foundation.layout.b_2.j(selectableModifier, f1, f3, f1, f3);
                    x.s0_2 rowMeasurePolicy = x.r0_2.a(x.k_2.a, horizontal, composer2, 48);
                    int i2 = composer2.P;
                    v0.c1_2 holder = composer2.m();
                    h1.q_2 materializeModifier = h1.a_2.c(paddingModifier, composer2);
                    f2.k_2.a_3.getClass();
                    f2.i nodeFactory = f2.j_2.b;
                    // This opens the first of three nested nodes started with V(). Each one calls
                    // l(nodeFactory) when composer2.O is true and e0() otherwise. The three
                    // p(true) calls further down close them innermost first, so adding or moving a
                    // node means keeping these calls balanced.
                    composer2.V();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.e0();
                    }
                    v0.d_2.S(f2.j_2.f, rowMeasurePolicy, composer2);
                    v0.d_2.S(f2.j_2.e, holder, composer2);
                    f2.h_2 nodeSetter = f2.j_2.g;
                    // The key i2, read from P before the node opened, is passed to a0.u_2.r only
                    // when O is true or H() returns a value other than i2.
                    if (composer2.O || !i7.k_2.a(composer2.H(), Integer.valueOf(i2))) {
                        a0.u_2.r(i2, composer2, i2, nodeSetter);
                    }
                    v0.d_2.S(f2.j_2.d, materializeModifier, composer2);
                    d7_2.a(z2, androidx.compose.foundation.layout.b_2.i(modifier, 12, 0.0f, 2), false, null, composer2, 432, 56);
                    float f5 = 1.0f;
                    // With the constant weight 1.0, this check passes and the clamp below leaves
                    // f5 at 1.0. The column therefore gets a LayoutWeightElement of 1.0 with fill
                    // true.
                    if (!(1.0f > 0.0)) {
                        String message = a0.u_2.i("invalid weight ", 1.0f, "; must be greater than zero").toString();
                        throw new IllegalArgumentException(message);
                    }
                    if (1.0f > Float.MAX_VALUE) {
                        f5 = Float.MAX_VALUE;
                    }
                    x.t_2 columnMeasurePolicy = x.s_2.a(x.k_2.c, h1.b_2.p, composer2, 0);
                    int i3 = composer2.P;
                    v0.c1_2 holder2 = composer2.m();
                    h1.q_2 materializeModifier2 = h1.a_2.c(new LayoutWeightElement(f5, true), composer2);
                    composer2.V();
                    // The branches are written in the opposite order from the outer node but make
                    // the same choice: l(nodeFactory) when O is true, e0() otherwise.
                    if (!composer2.O) {
                        composer2.e0();
                    } else {
                        composer2.l(nodeFactory);
                    }
                    v0.d_2.S(f2.j_2.f, columnMeasurePolicy, composer2);
                    v0.d_2.S(f2.j_2.e, holder2, composer2);
                    if (composer2.O || !i7.k_2.a(composer2.H(), Integer.valueOf(i3))) {
                        a0.u_2.r(i3, composer2, i3, nodeSetter);
                    }
                    v0.d_2.S(f2.j_2.d, materializeModifier2, composer2);
                    w8.b(pacsServer.name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((b9) composer2.k(c9.a)).i, composer2, 0, 3120, 55294);
                    // The second detail depends on the protocol. DIMSE servers show "AE " followed
                    // by remoteAeTitle; any other protocol shows the pacs_protocol_dicomweb
                    // string.
                    Iterable iterableAsList = v6.l_2.k(new String[]{pacsServer.endpoint(), pacsServer.protocol == Protocol.DIMSE ? a0.u_2.w("AE ", pacsServer.remoteAeTitle) : f.a_2.G(R.string.pacs_protocol_dicomweb, composer2)});
                    ArrayList arrayList = new ArrayList();
                    Iterator it = iterableAsList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        // Entries for which q7.k_2.V returns true are dropped before joining with
                        // " · ". When V returns false for both, endpoint "host:104" and title "X"
                        // give "host:104 · AE X".
                        if (!q7.k_2.V((String) next)) {
                            arrayList.add(next);
                        }
                    }
                    String strJoinToString = v6.m_2.N(arrayList, " \u00b7 ", null, null, null, 62);
                    o2.k0 textStyle = ((b9) composer2.k(c9.a)).l;
                    m1_2 colorScheme = (m1_2) composer2.k(o1_2.a);
                    w8.b(strJoinToString, null, colorScheme.s_3, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer2, 0, 3120, 55290);
                    SimpleDateFormat simpleDateFormat = PacsScreens.timestampFormat;
                    // A server with no entry in the map, or with a null entry, is shown as
                    // ConnectionState.UNKNOWN.
                    PacsStatus pacsStatus = (PacsStatus) ((Map) this.$statuses.getValue()).get(pacsServer.id);
                    ConnectionState connectionState;
                    if (pacsStatus != null) {
                        connectionState = pacsStatus.state;
                    } else {
                        connectionState = ConnectionState.UNKNOWN;
                    }
                    x.s0_2 rowMeasurePolicy2 = x.r0_2.a(x.k_2.a, horizontal, composer2, 48);
                    int i4 = composer2.P;
                    v0.c1_2 holder3 = composer2.m();
                    h1.q_2 materializeModifier3 = h1.a_2.c(modifier, composer2);
                    f2.k_2.a_3.getClass();
                    f2.i nodeFactory2 = f2.j_2.b;
                    // This is the third node: the status row, opened inside the weighted column.
                    composer2.V();
                    if (composer2.O) {
                        composer2.l(nodeFactory2);
                    } else {
                        composer2.e0();
                    }
                    v0.d_2.S(f2.j_2.f, rowMeasurePolicy2, composer2);
                    v0.d_2.S(f2.j_2.e, holder3, composer2);
                    f2.h_2 nodeSetter2 = f2.j_2.g;
                    if (composer2.O || !i7.k_2.a(composer2.H(), Integer.valueOf(i4))) {
                        a0.u_2.r(i4, composer2, i4, nodeSetter2);
                    }
                    v0.d_2.S(f2.j_2.d, materializeModifier3, composer2);
                    ViewerUtilsKt2.statusIndicator(connectionState, 8, composer2, 48, 0);
                    x.d_2.a(androidx.compose.foundation.layout.c_2.q(f3), composer2);
                    String strStringResource = f.a_2.G(ViewerUtilsKt2.statusStringRes(connectionState), composer2);
                    o2.k0 textStyle2 = ((b9) composer2.k(c9.a)).o;
                    w8.b(strStringResource, null, ((m1_2) composer2.k(o1_2.a)).s_3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer2, 0, 0, 65530);
                    // The first p(true) closes the status row and the second closes the weighted
                    // column. The y4_2.i control below therefore sits in the outer row, beside the
                    // column.
                    composer2.p(true);
                    composer2.p(true);
                    composer2.R(1506802742);
                    h7.c_2 function12 = this.$onSelected;
                    // f checks $onSelected and h checks the server. The PathSetter with id 5 is
                    // rebuilt when either one changes.
                    boolean zChanged2 = composer2.f(function12) | composer2.h(pacsServer);
                    Object objRememberedValue2 = composer2.H();
                    if (zChanged2 || objRememberedValue2 == empty) {
                        objRememberedValue2 = new PathSetter(function12, 5, pacsServer);
                        composer2.b0(objRememberedValue2);
                    }
                    h7.a_2 action3 = (h7.a_2) objRememberedValue2;
                    composer2.p(false);
                    y4_2.i(action3, null, false, null, PacsComposableCache.listLambda, composer2, 196608, 30);
                    // Closes the outer selectable row that was opened first in this case.
                    composer2.p(true);
                } else {
                    composer2.M();
                }
                return unit;
        }
    }
}
