// Stand-in for Compose graphics' vector path node RelativeLineTo under its shrunk name (kept, nothing is drawn).
package t1;

public class u_2 extends PathNode {
    public final float dx;
    public final float dy;

    public u_2(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
