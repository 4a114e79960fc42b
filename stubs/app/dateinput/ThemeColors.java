// Stand-in for Material3's ColorScheme under a name the code uses (see m1_2; also the colour-scheme functions): the same scheme, with the readable fields its callers read.
package app.dateinput;

public class ThemeColors extends ContentColorLocal {
    /** LocalColorScheme */
    public static final v0.c2 LocalThemeColors = q0.o1_2.a;
    public static final v0.c2 local = q0.o1_2.a;
    public static final v0.c2 localColorScheme = q0.o1_2.a;
    public static final v0.c2 current = q0.o1_2.a;

    public final long accent;
    public final long muted;

    /** the colour of a ColorSchemeKeyTokens ordinal in a scheme */
    public static long tokenColor(m1_2 scheme, int token) {
        return scheme.token(token);
    }

    /** the colour of a ColorSchemeKeyTokens ordinal in the current scheme */
    public static long fromToken(int token, androidx.compose.runtime.Composer composer) {
        return q0.o1_2.d(token, composer);
    }

    /** contentColorFor(backgroundColor) in a scheme: the on-colour of a scheme colour, else Unspecified */
    public static long contentFor(m1_2 s, long background) {
        long[][] pairs = {{s.a, s.b}, {s.c, s.d}, {s.f, s.g}, {s.h, s.i}, {s.j, s.k}, {s.l, s.m}, {s.n, s.o},
            {s.p, s.q}, {s.r, s.s_3}, {s.w, s.x}, {s.y, s.z}, {s.u, s.v}};
        for (long[] pair : pairs) {
            if (pair[0] == background) {
                return pair[1];
            }
        }
        return 16L;
    }

    /** contentColorFor(backgroundColor) in the current scheme */
    public static long contentColorFor(long background, androidx.compose.runtime.Composer composer) {
        return contentFor((m1_2) composer.k(q0.o1_2.a), background);
    }

    public ThemeColors(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, long k, long l, long m,
            long n, long o, long p, long q, long r, long s, long t, long u, long v, long w, long x, long y, long z,
            long A, long B, long C, long D, long E, long F, long G, long H, long I, long J) {
        super(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J);
        this.accent = a;
        this.muted = s;
    }
}
