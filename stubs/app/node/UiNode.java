// Stand-in for Compose UI's ComposeUiNode under the name the code uses: its companion (the node factory and
// setters are node.NodeUpdates).
package app.node;

public final class UiNode {
    public static final UiNode companion = new UiNode();

    private UiNode() {
    }
}
