// Stand-in for Compose foundation's text field selection handle drag observer under its shrunk name (no
// pointer reaches the stand-in, so no drag starts).
package i0;

public final class h0_2 implements e0.c1_2 {
    public final i0_2 manager;
    public final boolean isStartHandle;

    public h0_2(i0_2 manager, boolean isStartHandle) {
        this.manager = manager;
        this.isStartHandle = isStartHandle;
    }
}
