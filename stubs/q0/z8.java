// Stand-in for Material3's TopAppBarColors under its shrunk name: the container colour.
package q0;

public class z8 {
    public final long a;

    public z8(long containerColor) {
        this.a = containerColor;
    }
}
