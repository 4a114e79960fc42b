// Stand-in for Compose graphics' vector path node RelativeCurveTo under the name the code uses (see t1.s_2).
package vector;

public class RelativeCurveToNode extends t1.s_2 {
    public RelativeCurveToNode(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(x1, y1, x2, y2, x3, y3);
    }
}
