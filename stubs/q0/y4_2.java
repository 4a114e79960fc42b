// Stand-in for an R8-merged bucket of Material3 composables under its shrunk name: a AlertDialog, c Card,
// g/k/n buttons (RowScope content), i/l icon buttons, h HorizontalDivider, m SnackbarHost, s/v the theme's
// colour scheme and typography, o card colours, w button colours. Each emits a node that carries its click.
package q0;

import androidx.compose.runtime.Composer;
import leaf.Leaf;

public class y4_2 {
    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, ...) */
    public static void a(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton,
            Object icon, Object title, Object text, Object shape, long containerColor, long iconColor, long titleColor,
            long textColor, float tonalElevation, Object properties, Composer composer, int changed, int changed1,
            int mask) {
        Leaf.node(composer, Leaf.dismiss(modifier, onDismissRequest), () -> {
            Leaf.content(icon, composer);
            Leaf.content(title, composer);
            Leaf.content(text, composer);
            Leaf.content(confirmButton, composer);
            Leaf.content(dismissButton, composer);
        });
    }

    /** Card(modifier, shape, colors, elevation, content: ColumnScope) */
    public static void c(Object modifier, Object shape, Object colors, Object elevation, Object content,
            Composer composer, int changed) {
        Leaf.node(composer, modifier, () -> Leaf.content(content, x.u_2.a, composer));
    }

    private static void button(Object onClick, Object modifier, Object content, boolean rowScope, Composer composer) {
        Leaf.node(composer, Leaf.click(modifier, onClick), () -> {
            if (rowScope) {
                Leaf.content(content, x.t0_2.a, composer);
            } else {
                Leaf.content(content, composer);
            }
        });
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, content) */
    public static void g(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Composer composer, int changed, int mask) {
        // Bit 2 of the defaults mask stands for `enabled`: set, the parameter takes its default, true.
        button(enabled || (mask & 4) != 0 ? onClick : null, modifier, content, true, composer);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content) */
    public static void k(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Composer composer, int changed, int mask) {
        // Bit 2 of the defaults mask stands for `enabled`: set, the parameter takes its default, true.
        button(enabled || (mask & 4) != 0 ? onClick : null, modifier, content, true, composer);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content) */
    public static void n(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, Composer composer, int changed, int mask) {
        // Bit 2 of the defaults mask stands for `enabled`: set, the parameter takes its default, true.
        button(enabled || (mask & 4) != 0 ? onClick : null, modifier, content, true, composer);
    }

    /** FilledIconButton(onClick, modifier, flag, shape, colors, interactionSource, content): its callers, the window
     *  steppers, pass a constant false in the third place, which cannot be `enabled`; the button stays enabled. */
    public static void l(Object onClick, Object modifier, boolean flag, Object shape, Object colors,
            Object interactionSource, Object content, Composer composer, int changed) {
        button(onClick, modifier, content, false, composer);
    }

    /** IconButton(onClick, modifier, enabled, colors, content) */
    public static void i(Object onClick, Object modifier, boolean enabled, Object colors, Object content,
            Composer composer, int changed, int mask) {
        // Bit 2 of the defaults mask stands for `enabled`: set, the parameter takes its default, true.
        button(enabled || (mask & 4) != 0 ? onClick : null, modifier, content, false, composer);
    }

    /** HorizontalDivider(modifier, thickness, color) */
    public static void h(Object modifier, float thickness, long color, Composer composer, int changed, int mask) {
        Leaf.node(composer, modifier, null);
    }

    /** SnackbarHost(hostState, modifier, snackbar): shows the current snackbar's data, if any. */
    public static void m(Object hostState, Object modifier, Object snackbar, Composer composer, int changed) {
        Leaf.node(composer, modifier, () -> {
            Object data = hostState instanceof b8_2 ? ((b8_2) hostState).current() : null;
            if (data != null) {
                if (snackbar != null) Leaf.content(snackbar, data, composer); else Leaf.text(composer, null, data.toString());
            }
        });
    }

    /** MaterialTheme.colorScheme */
    public static m1_2 s(Composer composer) {
        return (m1_2) composer.k(o1_2.a);
    }

    /** MaterialTheme.typography */
    public static b9 v(Composer composer) {
        return (b9) composer.k(c9.a);
    }

    /** CardDefaults.cardColors(containerColor) */
    public static n0 o(long containerColor, Composer composer, int changed) {
        return new n0(containerColor, 16L);
    }

    /** ButtonDefaults.textButtonColors(containerColor, contentColor, disabledContentColor), held in a state */
    public static v0.s0_2 w(long containerColor, long contentColor, long disabledContentColor, Composer composer,
            int mask) {
        return v0.d_2.K(new n0(containerColor, contentColor), null);
    }
}
