// Stand-in for Material3's buttons under a name the code uses (see q0.y4_2).
package app.dateinput;

public final class ShadowEffect {
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        q0.y4_2.n(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, mask);
    }

    /** FilledIconButton(onClick, modifier, flag, interactionSource, colors, content): its one caller, the play
     *  button, passes a constant false in the third place, which cannot be `enabled`; the button stays enabled. */
    public static void render(Object onClick, Object modifier, boolean flag, Object interactionSource, Object colors,
            Object content, androidx.compose.runtime.Composer composer, int changed) {
        q0.y4_2.i(onClick, modifier, true, colors, content, composer, changed, 0);
    }

    /** NavigationBarItemDefaults.colors() from the scheme */
    public static q0.n0 itemColors(Object colorScheme) {
        app.dateinput.m1_2 scheme = (app.dateinput.m1_2) colorScheme;
        return new q0.n0(scheme.e, scheme.q);
    }

    /** NavigationRailItemDefaults.colors() from the scheme */
    public static q0.n0 railItemColors(Object colorScheme) {
        return itemColors(colorScheme);
    }
}
