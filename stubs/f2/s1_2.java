// Stand-in for a Compose UI Modifier.Node kind interface under its shrunk name (the code tests nodes for it):
// TraversableNode, q its traverse key.
package f2;

public interface s1_2 {
    default Object q() {
        return null;
    }
}
