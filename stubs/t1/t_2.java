// Stand-in for Compose graphics' vector path node RelativeHorizontalTo under its shrunk name (kept, nothing is drawn).
package t1;

public class t_2 extends PathNode {
    public final float dx;

    public t_2(float dx) {
        this.dx = dx;
    }
}
