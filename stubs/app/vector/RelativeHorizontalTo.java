// Stand-in for Compose graphics' vector path node RelativeHorizontalTo under the name the code uses (see t1.t_2).
package app.vector;

public class RelativeHorizontalTo extends t1.t_2 {
    public RelativeHorizontalTo(float dx) {
        super(dx);
    }
}
