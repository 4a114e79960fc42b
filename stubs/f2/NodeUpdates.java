// Stand-in for Compose UI's ComposeUiNode.Companion under the name the code uses (see f2.j_2).
package f2;

public final class NodeUpdates extends j_2 {
    private NodeUpdates() {
    }
}
