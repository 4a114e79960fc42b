// Stand-in for Compose graphics' vector path node MoveTo under the name the code uses (see t1.n_2).
package app.vector;

public class MoveTo extends t1.n_2 {
    public MoveTo(float x, float y) {
        super(x, y);
    }
}
