// Stand-in for Compose graphics' vector path node LineTo under the name the code uses (see t1.m_2).
package app.vector;

public class LineTo extends t1.m_2 {
    public LineTo(float x, float y) {
        super(x, y);
    }
}
