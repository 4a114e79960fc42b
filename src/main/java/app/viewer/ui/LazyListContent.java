/*
 * Fills a row-list scope with one entry per element of items. h builds an ItemsProvider and a type
 * factory over the same list. It passes them, the entry count and a LazyRowItemContent to the
 * scope's Z. That content shares the title, header state, leading and trailing content, extras and
 * rows held here.
 */
package app.viewer.ui;

import java.util.List;
import java.util.Map;

import app.dateinput.ItemsProvider;
import app.pacs.ui.SelectorFunction;

public final class LazyListContent implements h7.c_2 {
    public final List items;
    public final h7.c_2 leadingContent;
    public final Map extras;
    public final String title;
    public final List rows;
    public final v1.a_2 headerState;
    public final h7.c_2 trailingContent;

    public LazyListContent(List items, String title, v1.a_2 headerState, h7.c_2 leadingContent, h7.c_2 trailingContent, Map extras, List rows) {
        this.items = items;
        this.title = title;
        this.headerState = headerState;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.extras = extras;
        this.rows = rows;
    }

    @Override
    public final Object h(Object obj) {
        y.f_2 lazyColumnScope = (y.f_2) obj;
        i7.k_2.f("$this$LazyRow", lazyColumnScope);
        SelectorFunction selectorFunction = new SelectorFunction(13);
        List list = items;
        // The count handed to Z is items.size() at the moment h runs, so entries follow the list
        // as it is then.
        int size = list.size();
        ItemsProvider itemsProvider = new ItemsProvider(selectorFunction, 17, list);
        f1.a_2 itemTypeFactory = new f1.a_2(list, 12);
        // Each entry's content gets the whole list plus every stored field, so all entries share
        // one title, header state, extras and rows.
        LazyRowItemContent itemContent = new LazyRowItemContent(list, title, headerState, leadingContent, trailingContent, extras, rows);
        // Count, key provider, type factory and wrapped content go to Z in a single call, which
        // covers every element of items.
        lazyColumnScope.Z(size, itemsProvider, itemTypeFactory, new d1.b_2(-632812321, itemContent, true));
        return u6.p_2.a;
    }
}
