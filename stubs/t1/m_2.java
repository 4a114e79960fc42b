// Stand-in for Compose graphics' vector path node LineTo under its shrunk name (kept, nothing is drawn).
package t1;

public class m_2 extends PathNode {
    public final float x;
    public final float y;

    public m_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
