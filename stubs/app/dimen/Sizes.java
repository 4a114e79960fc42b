// Stand-in for a material3 colour-scheme token (Google Maven only) under the name the code uses: the
// surface container key ThemeColors.fromToken reads.
package app.dimen;

public final class Sizes {
    public static final int token = app.dateinput.ItemColorDefaults.token;
}
