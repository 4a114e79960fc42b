// Stand-in for Compose geometry's Rect under a name the code uses (see n1.Rect): left, top, right, bottom.
package geometry;

public class Rect extends n1.Rect {
    public static final Rect Zero = new Rect(0f, 0f, 0f, 0f);

    public Rect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
