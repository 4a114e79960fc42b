// Stand-in for Compose UI's ComposeUiNode.Companion object under the name the code uses (see f2.k_2).
package node;

public final class ComposeUiNode {
    public static final f2.k_2 INSTANCE = f2.k_2.a_3;

    private ComposeUiNode() {
    }
}
