// Stand-in for Material3's ColorSchemeKt under its shrunk name: a is LocalColorScheme, e lightColorScheme(),
// d the colour of a token in the current scheme.
package q0;

public class o1_2 {
    public static final v0.c2 a = new v0.c2(o1_2::e);

    /** lightColorScheme() with the baseline colours */
    public static m1_2 e() {
        long[] v = {0xFF6750A4L, 0xFFFFFFFFL, 0xFFEADDFFL, 0xFF21005DL, 0xFFD0BCFFL, 0xFF625B71L, 0xFFFFFFFFL,
            0xFFE8DEF8L, 0xFF1D192BL, 0xFF7D5260L, 0xFFFFFFFFL, 0xFFFFD8E4L, 0xFF31111DL, 0xFFFEF7FFL, 0xFF1D1B20L,
            0xFFFEF7FFL, 0xFF1D1B20L, 0xFFE7E0ECL, 0xFF49454FL, 0xFF6750A4L, 0xFF322F35L, 0xFFF5EFF7L, 0xFFB3261EL,
            0xFFFFFFFFL, 0xFFF9DEDCL, 0xFF410E0BL, 0xFF79747EL, 0xFFCAC4D0L, 0xFF000000L, 0xFFFEF7FFL, 0xFFF3EDF7L,
            0xFFECE6F0L, 0xFFE6E0E9L, 0xFFF7F2FAL, 0xFFFFFFFFL, 0xFFDED8E1L};
        long[] c = new long[v.length];
        for (int i = 0; i < v.length; i++) {
            c[i] = o1.g0_2.d(v[i]);
        }
        return new m1_2(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14],
                c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], c[25], c[26], c[27], c[28], c[29],
                c[30], c[31], c[32], c[33], c[34], c[35]);
    }

    /** the colour of a ColorSchemeKeyTokens ordinal in the current scheme */
    public static long d(int token, androidx.compose.runtime.Composer composer) {
        return ((m1_2) composer.k(a)).token(token);
    }
}
