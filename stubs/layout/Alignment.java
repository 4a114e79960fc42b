// Stand-in for Compose foundation's Arrangement and Alignment under a name the code uses (see x.r0_2, x.s_2, x.p_2).
package layout;

public final class Alignment {
    public static final x.k_2.Spaced start = (x.k_2.Spaced) x.k_2.a;
    public static final x.k_2.Spaced top = (x.k_2.Spaced) x.k_2.c;

    public static x.k_2.Spaced spacedBy(float space) {
        return (x.k_2.Spaced) x.k_2.g(space);
    }
    public static final h1.i TopStart = h1.b_2.j;
    public static final h1.i center = h1.b_2.e;
}
