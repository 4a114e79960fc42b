// Stand-in for Compose graphics' vector path node RelativeVerticalTo under the name the code uses (see t1.z_2).
package app.vector;

public class RelativeVerticalTo extends t1.z_2 {
    public RelativeVerticalTo(float dy) {
        super(dy);
    }
}
