// Stand-in for Compose UI's ComposeUiNode.Constructor under the name the code uses (see f2.i).
package node;

public final class NodeFactory extends f2.NodeFactory {
    public static final NodeFactory INSTANCE = new NodeFactory();

    private NodeFactory() {
    }
}
