// Stand-in for Compose graphics' vector path node LineTo under the name the code uses (see t1.m_2).
package vector;

public class LineToNode extends t1.m_2 {
    public LineToNode(float x, float y) {
        super(x, y);
    }
}
