// Stand-in for Compose foundation's Arrangement under a name the code uses (see x.r0_2, x.s_2, x.p_2).
package layout;

public final class Arrangements {
    public static final x.k_2.Spaced START = (x.k_2.Spaced) x.k_2.a;
    public static final x.k_2.Spaced TOP = (x.k_2.Spaced) x.k_2.c;

    public static x.k_2.Spaced spacedBy(float space) {
        return (x.k_2.Spaced) x.k_2.g(space);
    }
}
