// Stand-in for Compose graphics' vector path node MoveTo under the name the code uses (see t1.n_2).
package vector;

public class MoveToNode extends t1.n_2 {
    public MoveToNode(float x, float y) {
        super(x, y);
    }
}
