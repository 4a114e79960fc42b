// Stand-in for a Material3 component token under a name the code uses: an item padding (dp).
package app.dateinput;

public final class Paddings {
    public static final float value = 12f;
}
