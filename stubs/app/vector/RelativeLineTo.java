// Stand-in for Compose graphics' vector path node RelativeLineTo under the name the code uses (see t1.u_2).
package app.vector;

public class RelativeLineTo extends t1.u_2 {
    public RelativeLineTo(float dx, float dy) {
        super(dx, dy);
    }
}
