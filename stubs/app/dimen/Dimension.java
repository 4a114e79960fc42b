// Stand-in for a material3 navigation token (Google Maven only) under the name the code uses: a size in dp.
package app.dimen;

public final class Dimension {
    public static final float value = 80f;
}
