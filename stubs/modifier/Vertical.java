// Stand-in for Compose UI's Alignment companion values under a name the code uses (see h1.b_2).
package modifier;

public final class Vertical {
    public static final h1.i centerVertically = h1.b_2.n;
    public static final h1.i start = h1.b_2.p;
    public static final h1.i top = h1.b_2.m;

    private Vertical() {
    }
}
