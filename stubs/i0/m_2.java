// Stand-in for Compose foundation's SelectableInfo under its shrunk name: e the text layout, b and c the raw
// start and end offsets, d the previous offset (or -1), a the anchor at an offset.
package i0;

public class m_2 {
    public final long selectableId;
    public final int b;
    public final int c;
    public final int d;
    public final Object e;

    public m_2(long selectableId, int rawStartHandleOffset, int rawEndHandleOffset, int rawPreviousHandleOffset,
            o2.g0_2 textLayoutResult) {
        this.selectableId = selectableId;
        this.b = rawStartHandleOffset;
        this.c = rawEndHandleOffset;
        this.d = rawPreviousHandleOffset;
        this.e = textLayoutResult;
    }

    public n_2 a(int offset) {
        return new n_2(((o2.g0_2) e).a(offset), offset, selectableId);
    }
}
