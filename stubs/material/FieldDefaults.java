// Stand-in for Material3's OutlinedTextFieldDefaults under a name the code uses: defaultColors from a scheme.
package material;

public final class FieldDefaults {
    public static final FieldDefaults INSTANCE = new FieldDefaults();

    public static FieldColors defaultColors(app.dateinput.m1_2 s, androidx.compose.runtime.Composer composer) {
        return new FieldColors(s.q, s.q, s.q, s.w, s.q, s.q, s.q, s.w, s.a, s.w, null, s.a, s.q, s.q, s.w, s.q, s.q, s.q, s.w, s.q, s.q, s.q, s.w, s.q, s.q, s.q, s.w, s.q, s.q, s.q, s.w, s.q, s.q, s.q, s.w, s.q, s.q, s.q, s.w, s.q, s.q, s.q, s.w);
    }
}
