// Stand-in for Compose foundation's LazyLayoutPinnableItem under the name the code uses: an item that a pin
// keeps in the pinned list (and its parent container pinned) until every pin is released.
package app.pager;

public final class PageState {
    public final Object key;
    public final PageList pinnedItemList;
    public final app.runtime.Ref indexState = new app.runtime.Ref(-1);
    public final app.runtime.Ref pinCount = new app.runtime.Ref(0);
    public final androidx.compose.runtime.SnapshotState<PageState> parentHandle = new androidx.compose.runtime.SnapshotState<>(null);
    public final androidx.compose.runtime.SnapshotState<PageState> parentContainer = new androidx.compose.runtime.SnapshotState<>(null);

    public PageState(Object key, PageList pinnedItemList) {
        this.key = key;
        this.pinnedItemList = pinnedItemList;
    }

    public PageState pin() {
        if (pinCount.get() == 0) {
            pinnedItemList.items.add(this);
            PageState parent = parentContainer.getValue();
            parentHandle.setValue(parent != null ? parent.pin() : null);
        }
        pinCount.set(pinCount.get() + 1);
        return this;
    }

    public void release() {
        if (pinCount.get() <= 0) {
            throw new IllegalStateException("Release should only be called once");
        }
        pinCount.set(pinCount.get() - 1);
        if (pinCount.get() == 0) {
            pinnedItemList.items.remove(this);
            PageState handle = parentHandle.getValue();
            if (handle != null) {
                handle.release();
            }
            parentHandle.setValue(null);
        }
    }
}
