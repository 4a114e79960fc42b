// Stand-in for Material3's list and dialog spacing tokens under a name the code uses (dp).
package app.dateinput;

public final class Spacing {
    public static final float horizontalPadding = 16f;
    public static final float verticalPadding = 8f;
    public static final float itemSpacing = 8f;
    public static final float sectionSpacing = 16f;
}
