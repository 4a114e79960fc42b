// Stand-in for Material3's TopAppBarDefaults under its shrunk name: a the elevation, a(color) topAppBarColors.
package q0;

public class a9 {
    public static final float a = 0f;

    public static app.dateinput.z8 a(long containerColor, androidx.compose.runtime.Composer composer) {
        return new app.dateinput.z8(containerColor);
    }
}
