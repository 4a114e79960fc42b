// Stand-in for Compose UI's ComposeUiNode setters under the name the code uses (see f2.h_2).
package node;

public final class NodeSetter extends f2.NodeSetter {
    public NodeSetter(int kind) {
        super(kind);
    }
}
