// Stand-in for Compose UI's NodeChain as a LayoutNode holds it (f0_2.z / nodes): the head of the node
// chain (f), its inner and outer coordinators (c, inner) and tail (e). The stand-in's nodes keep their
// modifier elements instead, so the chain stays empty; has() answers from those elements.
package f2;

public final class NodeChain {
    private final f0_2 owner;
    public h1.p_2 f;
    public Object c;
    public Object e;
    public Object inner;

    public NodeChain(f0_2 owner) {
        this.owner = owner;
    }

    /** Whether the chain holds a node of the kinds in the mask; semantics (8) when an element carries a semantics configuration. */
    public boolean has(int mask) {
        return (mask & 8) != 0 && owner.getSemanticsConfiguration() != null;
    }
}
