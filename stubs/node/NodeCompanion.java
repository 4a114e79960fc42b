// Stand-in for Compose UI's ComposeUiNode.Companion object under the names the code uses (see f2.k_2).
package node;

public final class NodeCompanion {
    public static final f2.k_2 instance = f2.k_2.a_3;
    public static final f2.k_2 Companion = f2.k_2.a_3;

    private NodeCompanion() {
    }
}
