// Stand-in for Compose UI's ComposeUiNode.Companion object (see f2.j_2 for its members).
package f2;

public class k_2 extends j_2 {
    public static final k_2 a_3 = new k_2();

    protected k_2() {
    }
}
