// Stand-in for a Material3 component token under a name the code uses: an icon size (dp).
package app.dateinput;

public final class Dimensions {
    public static final float size = 24f;
}
