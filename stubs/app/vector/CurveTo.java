// Stand-in for Compose graphics' vector path node CurveTo under the name the code uses (see t1.k_2).
package app.vector;

public class CurveTo extends t1.k_2 {
    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(x1, y1, x2, y2, x3, y3);
    }
}
