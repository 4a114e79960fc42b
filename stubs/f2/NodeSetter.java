// Stand-in for Compose UI's ComposeUiNode setters under the name the code uses (see f2.h_2).
package f2;

public class NodeSetter extends h_2 {
    protected NodeSetter(int kind) {
        super(kind);
    }
}
