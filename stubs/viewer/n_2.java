// Stand-in for Compose foundation's BorderStroke under its shrunk name: a width in dp and a brush (nothing
// is drawn; foundation.Stroke is the same with a colour).
package viewer;

public class n_2 {
    public final float a;
    public final Object b;

    public n_2(float width, Object brush) {
        this.a = width;
        this.b = brush;
    }
}
