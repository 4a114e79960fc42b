// Stand-in for Compose foundation's LazyLayoutBeyondBoundsInfo.Interval under the name the code uses.
package app.pager;

public final class PagePosition {
    public final int start;
    public final int end;

    public PagePosition(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
