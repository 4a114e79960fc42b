/*
 * Holds fixed size values as float constants that other code reads by name. Several names share a
 * value, for example gap, itemGap, itemSpacing and verticalPadding are all 8, yet each is
 * separate, so changing one leaves the others as they are.
 */
package app.theme;

public abstract class Dimens {

    public static final float none = 0;
    /**
     * Entries are not sorted by value; medium (6) sits between the 0 and 1 entries.
     */
    public static final float medium = 6;
    public static final float hairline = 1;
    public static final float borderWidth = 1;
    public static final float smallSpacing = 4;
    public static final float menuOffset = 4;
    public static final float small = 4;
    public static final float itemSpacing = 8;
    public static final float verticalPadding = 8;
    public static final float gap = 8;
    public static final float itemGap = 8;
    public static final float menuShadowElevation = 3;
    public static final float menuTonalElevation = 3;
    public static final float itemPadding = 12;
    public static final float menuItemPadding = 12;
    public static final float horizontalPadding = 16;
    public static final float bottomPadding = 16;
    public static final float sectionSpacing = 16;
    public static final float screenPadding = 16;
    public static final float cardPadding = 16;
    public static final float iconSize = 24;
    public static final float sectionGap = 24;
    public static final float contentMaxWidth = 600;
    public static final float topBarHeight = 56;
}
