// Stand-in for Compose foundation's Arrangement under a name the code uses (see x.r0_2, x.s_2, x.p_2).
package x;

public final class Arrangement {
    public static final x.k_2.Spaced a = (x.k_2.Spaced) x.k_2.a;
    public static final x.k_2.Spaced c = (x.k_2.Spaced) x.k_2.c;

    /** spacedBy */
    public static x.k_2.Spaced g(float space) {
        return (x.k_2.Spaced) x.k_2.g(space);
    }
}
