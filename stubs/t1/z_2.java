// Stand-in for Compose graphics' vector path node RelativeVerticalTo under its shrunk name (kept, nothing is drawn).
package t1;

public class z_2 extends PathNode {
    public final float dy;

    public z_2(float dy) {
        this.dy = dy;
    }
}
