// Stand-in for Compose graphics' vector path node RelativeSmoothQuadTo under the name the code uses (kept, nothing is drawn).
package app.vector;

public class RelativeSmoothQuadTo extends t1.PathNode {
    public final float dx;
    public final float dy;

    public RelativeSmoothQuadTo(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
