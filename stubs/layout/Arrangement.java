// Stand-in for Compose foundation's Arrangement under a name the code uses (see x.r0_2, x.s_2, x.p_2).
package layout;

public final class Arrangement {
    public static final x.k_2.Spaced start = (x.k_2.Spaced) x.k_2.a;

    public static x.k_2.Spaced spacedBy(float space) {
        return (x.k_2.Spaced) x.k_2.g(space);
    }
}
