// Stand-in for Compose text's LineHeightStyle under its shrunk name: trim and alignment (kept).
package z2;

public final class g_2 {
    public final int trim;
    public final float alignment;

    public g_2(int trim, float alignment) {
        this.trim = trim;
        this.alignment = alignment;
    }
}
