// Stand-in for Compose graphics' vector path node RelativeLineTo under the name the code uses (see t1.u_2).
package vector;

public class RelativeLineToNode extends t1.u_2 {
    public RelativeLineToNode(float dx, float dy) {
        super(dx, dy);
    }
}
