// Stand-in for Material3's RadioButton under a name the code uses (see q0.d7_2).
package material;

public final class RadioButtons {
    public static void radioButton(boolean selected, Object onClick, boolean enabled, Object colors, androidx.compose.runtime.Composer composer,
            int changed, int mask) {
        q0.d7_2.a(selected, onClick, enabled, colors, composer, changed, mask);
    }
}
