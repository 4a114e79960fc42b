/*
 * Turns a pointer change into a zoom step. Each call takes a position from the change, computes a
 * step index with ViewerPanelsKt.scaleIndex from the step count, the width and a scaled distance,
 * and passes that index to onZoomChanged.
 */
package app.viewer.ui;

public final class ZoomStateUpdater implements h7.e_2 {
    public final h7.c_2 onZoomChanged;
    public final z1.z_2 transform;
    public final float scaleFactor;
    public final int steps;

    public ZoomStateUpdater(h7.c_2 onZoomChanged, z1.z_2 transform, float scaleFactor, int steps) {
        this.onZoomChanged = onZoomChanged;
        this.transform = transform;
        this.scaleFactor = scaleFactor;
        this.steps = steps;
    }

    // Consumes the pointer change and reports the step index for its position.
    @Override
    public final Object f(Object changeObject, Object delta) {
        z1.q_2 change = (z1.q_2) changeObject;
        ((Number) delta).floatValue();
        change.a();
        float position = n1.c_2.e(change.c);
        z1.z_2 transform = this.transform;
        // The width is the upper 32 bits of the packed transform.y value; the lower 32 bits are
        // not used here.
        int width = (int) (transform.y >> 32);
        // Multiplied by scaleFactor, so a factor of 2 doubles the distance that scaleIndex
        // receives.
        float scaledDistance = transform.a() * this.scaleFactor;
        Integer scaleIndex = ViewerPanelsKt.scaleIndex(this.steps, position, width, scaledDistance);
        h7.c_2 onZoomChanged = this.onZoomChanged;
        onZoomChanged.h(scaleIndex);
        return u6.p_2.a;
    }
}
