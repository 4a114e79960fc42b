// Stand-in for Compose UI's ComposeUiNode.Constructor under the name the code uses (see f2.i).
package f2;

public class NodeFactory extends i {
    protected NodeFactory() {
    }
}
