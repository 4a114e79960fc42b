// Stand-in for Compose text's TextDecoration under its shrunk name: the decoration bits (kept, not drawn).
package z2;

public final class j_2 {
    public final int a;

    public j_2(int mask) {
        this.a = mask;
    }
}
