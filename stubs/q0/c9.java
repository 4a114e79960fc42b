// Stand-in for Material3's TypographyKt under its shrunk name: a is LocalTypography, a(token) the style of a
// typography token in the current typography.
package q0;

public class c9 {
    public static final v0.c2 a = new v0.c2(() -> new app.dateinput.b9(0x7FFF));

    public static o2.k0 a(Object token, androidx.compose.runtime.Composer composer) {
        return ((b9) composer.k(a)).token(token instanceof Enum ? ((Enum<?>) token).ordinal() : -1);
    }
}
