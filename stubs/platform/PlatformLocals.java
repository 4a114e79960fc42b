// Stand-in for Compose UI's LocalLayoutDirection under the name platform.PlatformLocals.LAYOUT_DIRECTION (left to right).
package platform;

public final class PlatformLocals {
    public static final v0.c2 LAYOUT_DIRECTION = new v0.c2(() -> unit.LayoutDirection.Ltr);

    private PlatformLocals() {
    }
}
