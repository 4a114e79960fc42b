// Stand-in for Compose material's AndroidRippleNode under its shrunk name: j the view hosting the
// ripples, k its container, h the colour and i the alpha states, l the current ripple host, n its size,
// o its radius, p the redraw callback, e its state layer.
package p0;

public class a_2 extends p_2 {
    public Object j;
    public t_2 k;
    public v0.b2_2 h;
    public v0.b2_2 i;
    public v0.s0_2 l;
    public long n;
    public int o;
    public Object p;
    public u_2 e;
}
