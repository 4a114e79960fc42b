// Stand-in for Compose foundation's LazyLayoutBeyondBoundsInfo under the name the code uses: the intervals
// laid out beyond the visible bounds.
package app.pager;

public final class PageMeasure {
    public final androidx.compose.runtime.collection.MutableVector intervals = new androidx.compose.runtime.collection.MutableVector<>(new PagePosition[16]);
}
