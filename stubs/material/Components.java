// Stand-in for Material3's dialogs, buttons and cards under a name the code uses (see q0.y4_2).
package material;

/**
 * Each composable here passes its arguments unchanged to a q0.y4_2 method, while cardColors copies
 * the two colours of the q0.n0 that q0.y4_2.o returns into a new CardColors.
 */
public final class Components {
    public static void alertDialog(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton,
            Object icon, Object title, Object text, Object shape, long containerColor, long iconColor, long titleColor,
            long textColor, float tonalElevation, Object properties, androidx.compose.runtime.Composer composer, int changed, int changed1, int mask) {
        q0.y4_2.a(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
                iconColor, titleColor, textColor, tonalElevation, properties, composer, changed, changed1, mask);
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        q0.y4_2.g(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, mask);
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        q0.y4_2.n(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, mask);
    }

    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object content,
            androidx.compose.runtime.Composer composer, int changed) {
        q0.y4_2.c(modifier, shape, colors, elevation, content, composer, changed);
    }

    /** CardDefaults.cardColors(containerColor) */
    public static CardColors cardColors(long containerColor, androidx.compose.runtime.Composer composer, int changed) {
        q0.n0 colors = q0.y4_2.o(containerColor, composer, changed);
        return new CardColors(colors.a, colors.b);
    }
}
