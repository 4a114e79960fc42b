// Stand-in for Compose graphics' vector path node VerticalTo under the name the code uses (kept, nothing is drawn).
package app.vector;

public class VerticalTo extends t1.PathNode {
    public final float y;

    public VerticalTo(float y) {
        this.y = y;
    }
}
