// Stand-in for Compose foundation's Selection.AnchorInfo under its shrunk name: a the text direction at the
// anchor, b its offset, c the id of the selectable it is in.
package i0;

public final class n_2 {
    public final Object a;
    public final int b;
    public final long c;

    public n_2(Object direction, int offset, long selectableId) {
        this.a = direction;
        this.b = offset;
        this.c = selectableId;
    }
}
