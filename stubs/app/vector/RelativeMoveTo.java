// Stand-in for Compose graphics' vector path node RelativeMoveTo under the name the code uses (see t1.v_2).
package app.vector;

public class RelativeMoveTo extends t1.v_2 {
    public RelativeMoveTo(float dx, float dy) {
        super(dx, dy);
    }
}
