// Stand-in for Compose foundation's text field selection handle position provider under its shrunk name: the
// manager's position of the start or end handle.
package i0;

public final class j0 implements l_2 {
    private final i0_2 manager;
    private final boolean isStartHandle;

    public j0(i0_2 manager, boolean isStartHandle) {
        this.manager = manager;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public long a() {
        return manager.i(isStartHandle);
    }
}
