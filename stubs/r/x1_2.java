// Stand-in for Compose graphics' vector PathBuilder under its shrunk name: each call adds a path node to d.
package r;

import java.util.ArrayList;

public class x1_2 {
    public final ArrayList d = new ArrayList(32);

    public x1_2(int mask) {
    }

    /** close() */
    public void b() {
        d.add(t1.j_2.c);
    }

    /** curveTo */
    public void c(float x1, float y1, float x2, float y2, float x3, float y3) {
        d.add(new t1.k_2(x1, y1, x2, y2, x3, y3));
    }

    /** curveToRelative */
    public void d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        d.add(new t1.s_2(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    /** horizontalLineTo */
    public void e(float x) {
        d.add(new app.vector.HorizontalTo(x));
    }

    /** horizontalLineToRelative */
    public void f(float dx) {
        d.add(new t1.t_2(dx));
    }

    /** lineTo */
    public void g(float x, float y) {
        d.add(new t1.m_2(x, y));
    }

    /** lineToRelative */
    public void h(float dx, float dy) {
        d.add(new t1.u_2(dx, dy));
    }

    /** moveTo */
    public void i(float x, float y) {
        d.add(new t1.n_2(x, y));
    }

    /** reflectiveCurveToRelative */
    public void k(float dx1, float dy1, float dx2, float dy2) {
        d.add(new app.vector.RelativeSmoothCurveTo(dx1, dy1, dx2, dy2));
    }

    /** verticalLineTo */
    public void m(float y) {
        d.add(new app.vector.VerticalTo(y));
    }

    /** verticalLineToRelative */
    public void n(float dy) {
        d.add(new t1.z_2(dy));
    }
}
