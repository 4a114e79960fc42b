// Stand-in for Material3's CardColors / ButtonColors under its shrunk name: container and content colours.
package q0;

public class n0 {
    public final long a;
    public final long b;

    public n0(long containerColor, long contentColor) {
        this.a = containerColor;
        this.b = contentColor;
    }
}
