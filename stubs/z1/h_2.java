// Stand-in for Compose UI's PointerEvent under its shrunk name: a is the list of changes, c its type (bits).
package z1;

public class h_2 {
    public final java.util.List a;
    public int c;

    public h_2(java.util.List changes) {
        this.a = changes;
    }
}
