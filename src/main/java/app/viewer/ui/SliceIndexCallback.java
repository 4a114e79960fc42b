/*
 * Turns a horizontal tap offset into a slice index and sends it to onResult, and does nothing when
 * count is 1 or less. The offset's x, the width, and viewport.a() multiplied by scale are passed
 * with mode to ViewerOverlaysKt.valueToSliceIndex.
 */
package app.viewer.ui;

public final class SliceIndexCallback implements h7.c_2 {

    public final int count;
    public final h7.c_2 onResult;
    public final z1.z_2 viewport;
    public final float scale;
    public final int mode;

    public SliceIndexCallback(int count, h7.c_2 onResult, z1.z_2 viewport, float scale, int mode) {
        this.count = count;
        this.onResult = onResult;
        this.viewport = viewport;
        this.scale = scale;
        this.mode = mode;
    }

    @Override
    public final Object h(Object obj) {
        n1.c_2 offset = (n1.c_2) obj;
        if (this.count > 1) {
            float offsetX = n1.c_2.e(offset.a);
            z1.z_2 viewport = this.viewport;
            // Width is packed in the upper 32 bits of the size
            this.onResult.h(ViewerOverlaysKt.valueToSliceIndex(
                    this.mode,
                    offsetX,
                    (int) (viewport.y >> 32),
                    viewport.a() * this.scale));
        }
        return u6.p_2.a;
    }
}
