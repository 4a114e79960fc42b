// Stand-in for Compose graphics' vector path node SmoothQuadTo under the name the code uses (kept, nothing is drawn).
package app.vector;

public class SmoothQuadTo extends t1.PathNode {
    public final float x;
    public final float y;

    public SmoothQuadTo(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
