// Stand-in for Material3's NavigationBarItemDefaults under a name the code uses: token is the indicator
// colour token, colors(...) the item colours.
package app.dateinput;

public final class ItemColorDefaults {
    public static final int token = 26;

    public static q0.n0 colors(long selectedIconColor, long selectedTextColor, long indicatorColor,
            long unselectedIconColor, long unselectedTextColor, androidx.compose.runtime.Composer composer, int mask) {
        return new q0.n0(indicatorColor, selectedIconColor);
    }
}
