// Stand-in for Compose UI's ComposeUiNode.Companion object under the name the code uses (see f2.k_2).
package f2;

public final class NodeCompanion {
    public static final k_2 a_3 = k_2.a_3;

    private NodeCompanion() {
    }
}
