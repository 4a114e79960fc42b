/*
 * Maps an offset to an index and forwards it. The offset's x value, the width held in layout.y and
 * a sensitivity of layout.a() times dragSensitivity go to ViewerPanelsKt.scaleIndex together with
 * maxSize, and the Integer it returns is passed to delegate.
 */
package app.viewer.ui;

public final class ScaleCallback implements h7.c_2 {
    public final h7.c_2 delegate;
    public final z1.z_2 layout;
    public final float dragSensitivity;
    public final int maxSize;

    public ScaleCallback(h7.c_2 delegate, z1.z_2 layout, float dragSensitivity, int maxSize) {
        this.delegate = delegate;
        this.layout = layout;
        this.dragSensitivity = dragSensitivity;
        this.maxSize = maxSize;
    }

    @Override
    public final Object h(Object offset) {
        float offsetX = n1.c_2.e(((n1.c_2) offset).a);
        z1.z_2 layout = this.layout;
        // The upper 32 bits of the packed size hold the width
        int width = (int) (layout.y >> 32);
        // For example, layout.a() of 2.5 with dragSensitivity 8 gives a sensitivity of 20.
        float sensitivity = layout.a() * this.dragSensitivity;
        Integer index = ViewerPanelsKt.scaleIndex(this.maxSize, offsetX, width, sensitivity);
        this.delegate.h(index);
        return u6.p_2.a;
    }
}
