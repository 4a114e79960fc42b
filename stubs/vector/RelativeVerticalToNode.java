// Stand-in for Compose graphics' vector path node RelativeVerticalTo under the name the code uses (see t1.z_2).
package vector;

public class RelativeVerticalToNode extends t1.z_2 {
    public RelativeVerticalToNode(float dy) {
        super(dy);
    }
}
