// Stand-in for Compose UI's Modifier.Node under its shrunk name: the fields the code's node-chain walks read
// (d the node itself, f_3 its kind set, g the kinds of the nodes after it, i_2 the next node,
// p whether it is attached). The stand-in's
// node tree (f2.f0_2) keeps modifier elements, not such nodes, so the chains the code walks are empty.
package h1;

public abstract class p_2 {
    public p_2 d = this;
    public int f_3;
    public int g;
    public p_2 i_2;
    /** the node before it in the chain (its parent) */
    public p_2 h;
    /** whether the node is attached */
    public boolean p;

    /** shouldAutoInvalidate */
    public boolean u0() {
        return true;
    }

    /** onAttach */
    public void x0() {
    }

    /** onDetach */
    public void y0() {
    }
}
