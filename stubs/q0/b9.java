// Stand-in for Material3's Typography under its shrunk name: 15 text styles a (displayLarge) .. o (labelSmall).
// The constructor takes the styles whose bit in mask is clear, in order; the others get the default style.
package q0;

import o2.k0;

public class b9 {
    public final k0 a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    public b9(Object... stylesAndMask) {
        int mask = (Integer) stylesAndMask[stylesAndMask.length - 1];
        k0[] all = new k0[15];
        int next = 0;
        for (int bit = 0; bit < 15; bit++) {
            boolean given = (mask & (1 << bit)) == 0 && next < stylesAndMask.length - 1;
            all[bit] = given ? (k0) stylesAndMask[next++] : k0.DEFAULT;
        }
        a = all[0]; b = all[1]; c = all[2]; d = all[3]; e = all[4]; f = all[5]; g = all[6]; h = all[7]; i = all[8];
        j = all[9]; k = all[10]; l = all[11]; m = all[12]; n = all[13]; o = all[14];
    }

    /** the style of a TypographyKeyTokens ordinal */
    public k0 token(int ordinal) {
        k0[] all = {a, b, c, d, e, f, g, h, i, j, k, l, m, n, o};
        return ordinal >= 0 && ordinal < all.length ? all[ordinal] : k0.DEFAULT;
    }
}
