// Stand-in for Compose material's RippleNode under its shrunk name: r bounded, u the ripple alpha, v
// its state layer, y whether it has a size, z the presses waiting for one, H0 adds a ripple.
package p0;

public abstract class p_2 extends h1.p_2 {
    public boolean r;
    public Object u;
    public u_2 v;
    public boolean y;
    public final o.x_2 z = new o.x_2();

    public void H0(w.m_2 interaction) {
    }
}
