// Stand-in for the restart block of Compose foundation's LazyLayoutPinnableItem under the name the code uses.
package app.pager;

public final class PagerContentUpdate implements h7.e_2 {
    private final Object key;
    private final int index;
    private final PageList pinnedItemList;
    private final composables.ComposableLambda content;
    private final int changed;

    public PagerContentUpdate(Object key, int index, PageList pinnedItemList, composables.ComposableLambda content, int changed) {
        this.key = key;
        this.index = index;
        this.pinnedItemList = pinnedItemList;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object ignored) {
        app.compose.AppHelpers.pagedContent(key, index, pinnedItemList, content, (app.runtime.Composer) composer, v0.d_2.W(changed | 1));
        return u6.p_2.a;
    }
}
