// Stand-in for Compose foundation's Selection under its shrunk name: its start and end anchors and whether
// they are crossed.
package i0;

public final class o_2 {
    public final n_2 a;
    public final n_2 b;
    public final boolean c;

    public o_2(n_2 start, n_2 end, boolean handlesCrossed) {
        this.a = start;
        this.b = end;
        this.c = handlesCrossed;
    }
}
