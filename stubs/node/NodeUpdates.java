// Stand-in for Compose UI's ComposeUiNode.Companion under the names the code uses (see f2.j_2).
package node;

public final class NodeUpdates {
    public static final NodeFactory factory = f2.j_2.b;
    public static final NodeFactory nodeFactory = f2.j_2.b;
    public static final NodeFactory Constructor = f2.j_2.b;
    public static final NodeSetter setModifier = f2.j_2.d;
    public static final NodeSetter SetModifier = f2.j_2.d;
    public static final NodeSetter setLocalMap = f2.j_2.e;
    public static final NodeSetter setLocals = f2.j_2.e;
    public static final NodeSetter SetResolvedCompositionLocals = f2.j_2.e;
    public static final NodeSetter setMeasurePolicy = f2.j_2.f;
    public static final NodeSetter SetMeasurePolicy = f2.j_2.f;
    public static final NodeSetter setCompositeKeyHash = f2.j_2.g;
    public static final NodeSetter setKeyHash = f2.j_2.g;
    public static final NodeSetter SetCompositeKeyHash = f2.j_2.g;

    private NodeUpdates() {
    }
}
