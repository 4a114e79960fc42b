// Stand-in for Compose UI's ComposeUiNode.Companion: the node constructor and the node setters.
package f2;

import node.NodeFactory;
import node.NodeSetter;

public class j_2 {
    public static final NodeFactory b = NodeFactory.INSTANCE;
    public static final NodeSetter d = new NodeSetter(h_2.MODIFIER);
    public static final NodeSetter e = new NodeSetter(h_2.LOCALS);
    public static final NodeSetter f = new NodeSetter(h_2.MEASURE_POLICY);
    public static final NodeSetter g = new NodeSetter(h_2.KEY_HASH);

    protected j_2() {
    }
}
