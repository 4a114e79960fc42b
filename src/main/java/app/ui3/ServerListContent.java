/*
 * Builds lazy-column content, or a lifecycle registration, from six untyped slots whose meaning
 * depends on the mode. Mode 0 creates a PermissionObserver, attaches it to a lifecycle owner and
 * returns an object holding both. Mode 1 lays out a labelled header and two item sections, one per
 * list, each with its own callback but the same state. Any other mode lays out the servers from
 * PacsSettings, a run of fixed and screen items, then a list from a second holder.
 */
package app.ui3;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.List;

import app.dateinput.b7_2;

import app.pacs.ui.ItemList;

import app.dicom.DicomAppContainer;

import v0.b2_2;

public final class ServerListContent implements h7.c_2 {
    // Selects which of the merged lambda bodies runs in h()
    public final int mode;
    /**
     * Untyped so one class can serve every mode; h casts each slot, and a slot holding the wrong
     * type for the chosen mode fails with ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final Object label;
    public final Object onClick;
    public final b2_2 state;
    public final Object extra;

    /**
     * Always sets mode 1; the parameters reach the fields in a different order, with the lists
     * going to primary and secondary and the two callbacks to onClick and extra.
     */
    public ServerListContent(h7.c_2 onClick, h7.c_2 extra, String label, List primary, List secondary, v0.s0_2 state) {
        this.mode = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.label = label;
        this.onClick = onClick;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object h(Object obj) {
        int i = this.mode;
        b2_2 composeState = this.state;
        kotlin.Unit unit = u6.p_2.a;
        Object obj2 = this.extra;
        Object obj3 = this.onClick;
        Object obj4 = this.label;
        Object obj5 = this.secondary;
        Object obj6 = this.primary;
        switch (i) {
            case 0:
                androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) obj6;
                Context context = (Context) obj5;
                h7.a_2 action = (h7.a_2) obj4;
                v0.s0_2 mutableState = (v0.s0_2) composeState;
                v0.s0_2 mutableState2 = (v0.s0_2) obj3;
                v0.s0_2 mutableState3 = (v0.s0_2) obj2;
                i7.k_2.f("$this$DisposableEffect", (v0.d0_2) obj);
                // The three holders come from the state, onClick and extra slots in that order, so
                // the slots must be filled in exactly that order.
                PermissionObserver permissionObserver = new PermissionObserver(context, action, mutableState, mutableState2, mutableState3);
                lifecycleOwner.f().a(permissionObserver);
                return new a0.c1_2(lifecycleOwner, 7, permissionObserver);
            case 1:
                List list = (List) obj6;
                List list2 = (List) obj5;
                String str = (String) obj4;
                h7.c_2 function1 = (h7.c_2) obj3;
                v0.s0_2 mutableState4 = (v0.s0_2) composeState;
                h7.c_2 function12 = (h7.c_2) obj2;
                y.f_2 lazyColumnScope = (y.f_2) obj;
                i7.k_2.f("$this$LazyColumn", lazyColumnScope);
                app.pacs.ui.ServerCardContent serverCardContent = new app.pacs.ui.ServerCardContent(str, 1);
                // The header built from label is always the first item, even when both lists are
                // empty.
                y.f_2.Y(lazyColumnScope, null, new d1.b_2(874456155, serverCardContent, true), 3);
                // The primary section, including its style39 heading, appears only when the
                // primary list has entries.
                if (!list.isEmpty()) {
                    y.f_2.Y(lazyColumnScope, null, app.pacs.ui.TextStyles.style39, 3);
                    app.ui.SwitchAdapter switchAdapter = new app.ui.SwitchAdapter(24);
                    int size = list.size();
                    b7_2 itemsProvider = new b7_2(switchAdapter, 9, list);
                    f1.a_2 itemTypeFactory = new f1.a_2(list, 5);
                    app.pacs.ui.ResultItemContent resultItemContent = new app.pacs.ui.ResultItemContent(list, function1, mutableState4, 0);
                    // One item is requested per element, with keys from SwitchAdapter(24) and
                    // content from ResultItemContent using onClick and selector 0.
                    lazyColumnScope.Z(size, itemsProvider, itemTypeFactory, new d1.b_2(-632812321, resultItemContent, true));
                }
                // The style40 heading is always added; for example, an empty primary list and a
                // secondary list of three gives the label header, style40, then three items.
                y.f_2.Y(lazyColumnScope, null, app.pacs.ui.TextStyles.style40, 3);
                if (list2.isEmpty()) {
                    y.f_2.Y(lazyColumnScope, null, app.pacs.ui.TextStyles.style41, 3);
                }
                app.ui.SwitchAdapter switchAdapter2 = new app.ui.SwitchAdapter(25);
                int size2 = list2.size();
                b7_2 itemsProvider2 = new b7_2(switchAdapter2, 10, list2);
                f1.a_2 itemTypeFactory2 = new f1.a_2(list2, 6);
                app.pacs.ui.ResultItemContent resultItemContent2 = new app.pacs.ui.ResultItemContent(list2, function12, mutableState4, 1);
                // Same shape as the primary section, but with extra as the callback, selector 1
                // and SwitchAdapter(25); an empty list here still follows the style41 item added
                // above.
                lazyColumnScope.Z(size2, itemsProvider2, itemTypeFactory2, new d1.b_2(-632812321, resultItemContent2, true));
                return unit;
            default:
                b2_2 composeState2 = (b2_2) obj6;
                app.pacs.PacsStore pacsStore = (app.pacs.PacsStore) obj5;
                h7.c_2 function13 = (h7.c_2) obj4;
                DicomAppContainer dicomAppContainer = (DicomAppContainer) obj3;
                b2_2 composeState3 = (b2_2) obj2;
                y.f_2 lazyColumnScope2 = (y.f_2) obj;
                i7.k_2.f("$this$LazyColumn", lazyColumnScope2);
                y.f_2.Y(lazyColumnScope2, null, app.pacs.ui.PacsComposableCache.serversItemLambda, 3);
                SimpleDateFormat simpleDateFormat = app.pacs.ui.PacsScreens.timestampFormat;
                // Servers are read from the settings holder once, so the count and the items given
                // to FileListItem come from the same list.
                List list3 = ((app.pacs.PacsSettings) composeState2.getValue()).servers;
                app.pacs.ui.SelectorFunction selectorFunction = new app.pacs.ui.SelectorFunction(9);
                int size3 = list3.size();
                b7_2 itemsProvider3 = new b7_2(selectorFunction, 11, list3);
                f1.a_2 itemTypeFactory3 = new f1.a_2(list3, 7);
                app.browser.FileListItem fileListItem = new app.browser.FileListItem(list3, composeState2, pacsStore, function13, composeState);
                lazyColumnScope2.Z(size3, itemsProvider3, itemTypeFactory3, new d1.b_2(-632812321, fileListItem, true));
                app.ui2.ListContentLambda listContentLambda = new app.ui2.ListContentLambda(1, function13);
                y.f_2.Y(lazyColumnScope2, null, new d1.b_2(-660872418, listContentLambda, true), 3);
                y.f_2.Y(lazyColumnScope2, null, app.pacs.ui.PacsComposableCache.spacerLambda, 3);
                app.ui3.LazyListLambda lazyListLambda = new app.ui3.LazyListLambda(5, dicomAppContainer);
                y.f_2.Y(lazyColumnScope2, null, new d1.b_2(-308215904, lazyListLambda, true), 3);
                y.f_2.Y(lazyColumnScope2, null, app.pacs.ui.PacsComposableCache.spacerBottomLambda, 3);
                app.ui3.ScreenContent screenContent = new app.ui3.ScreenContent(pacsStore, 8, composeState2);
                y.f_2.Y(lazyColumnScope2, null, new d1.b_2(44440610, screenContent, true), 3);
                app.ui3.ScreenContent screenContent2 = new app.ui3.ScreenContent(dicomAppContainer, 9, composeState3);
                y.f_2.Y(lazyColumnScope2, null, new d1.b_2(220768867, screenContent2, true), 3);
                // The hint item is added only when the second holder's list is empty.
                if (((List) composeState3.getValue()).isEmpty()) {
                    y.f_2.Y(lazyColumnScope2, null, app.pacs.ui.PacsComposableCache.activeHintLambda, 3);
                }
                // The item count below comes from the list a0 returns, not from the full list read
                // above.
                List take = v6.m_2.a0((List) composeState3.getValue(), 100);
                int size4 = take.size();
                f1.a_2 itemTypeFactory4 = new f1.a_2(take, 8);
                ItemList itemList = new ItemList(take, 0);
                // The only Z call in this branch that passes null instead of a b7_2 key provider.
                lazyColumnScope2.Z(size4, null, itemTypeFactory4, new d1.b_2(-632812321, itemList, true));
                y.f_2.Y(lazyColumnScope2, null, app.pacs.ui.PacsComposableCache.dialogTitleLambda, 3);
                return unit;
        }
    }

    /**
     * Takes the mode explicitly, so any branch can be selected; here state and extra are typed
     * b2_2 and label a kotlin.Function.
     */
    public ServerListContent(Object primary, Object secondary, kotlin.Function label, b2_2 state, Object onClick, b2_2 extra, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.label = label;
        this.state = state;
        this.onClick = onClick;
        this.extra = extra;
    }
}
