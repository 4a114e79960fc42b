// Stand-in for Compose UI's NodeChain as a LayoutNode holds it (f0_2.z / nodes): the head of the node
// chain (f), its inner and outer coordinators (c, inner) and tail (e). The stand-in's nodes keep their
// modifier elements instead, so the chain stays empty.
package f2;

public final class NodeChain {
    public h1.p_2 f;
    public Object c;
    public Object e;
    public Object inner;
}
