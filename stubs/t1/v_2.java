// Stand-in for Compose graphics' vector path node RelativeMoveTo under its shrunk name (kept, nothing is drawn).
package t1;

public class v_2 extends PathNode {
    public final float dx;
    public final float dy;

    public v_2(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
