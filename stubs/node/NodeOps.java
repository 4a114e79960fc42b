// Stand-in for Compose UI's ComposeUiNode.Companion under the names the code uses (see f2.j_2).
package node;

public final class NodeOps {
    public static final NodeFactory CONSTRUCTOR = f2.j_2.b;
    public static final NodeSetter SET_MODIFIER = f2.j_2.d;
    public static final NodeSetter SET_LOCALS = f2.j_2.e;
    public static final NodeSetter SET_MEASURE_POLICY = f2.j_2.f;
    public static final NodeSetter SET_KEY_HASH = f2.j_2.g;

    private NodeOps() {
    }
}
