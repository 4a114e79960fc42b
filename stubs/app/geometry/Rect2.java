// Stand-in for Compose geometry's Rect under a name the code uses (see n1.Rect).
package app.geometry;

public class Rect2 extends n1.Rect {
    public Rect2(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
