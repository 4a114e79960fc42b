// Stand-in for material3's elevation tokens (Google Maven only) under the name the code uses: level in dp.
package app.dimen;

public final class Elevations {
    public static final float level = 3f;
}
