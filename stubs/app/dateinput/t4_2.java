// Stand-in for Material3's MenuDefaults under its shrunk name: a the item's horizontal padding (dp),
// b itemColors(textColor, leadingIconColor).
package app.dateinput;

public class t4_2 {
    public static final float a = 12f;

    public static u4_2 b(long textColor, long leadingIconColor, androidx.compose.runtime.Composer composer) {
        return new u4_2(textColor, leadingIconColor);
    }
}
