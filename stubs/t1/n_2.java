// Stand-in for Compose graphics' vector path node MoveTo under its shrunk name (kept, nothing is drawn).
package t1;

public class n_2 extends PathNode {
    public final float x;
    public final float y;

    public n_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
