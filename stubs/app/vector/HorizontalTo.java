// Stand-in for Compose graphics' vector path node HorizontalTo under the name the code uses (kept, nothing is drawn).
package app.vector;

public class HorizontalTo extends t1.PathNode {
    public final float x;

    public HorizontalTo(float x) {
        this.x = x;
    }
}
