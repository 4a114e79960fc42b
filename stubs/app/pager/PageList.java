// Stand-in for Compose foundation's LazyLayoutPinnedItemList under the name the code uses: the pinned items.
package app.pager;

public final class PageList {
    public final java.util.List<PageState> items = new java.util.ArrayList<>();

    public PageState get(int index) {
        return items.get(index);
    }
}
