// Stand-in for Compose graphics' vector path node VerticalTo under the name the code uses (see app.vector.VerticalTo).
package vector;

public class VerticalToNode extends app.vector.VerticalTo {
    public VerticalToNode(float y) {
        super(y);
    }
}
