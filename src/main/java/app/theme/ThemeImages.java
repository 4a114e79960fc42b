package app.theme;

/** The theme's check mark, beside a chosen menu item (a plain placeholder vector). */
public final class ThemeImages {
    public static final t1.f_2 icon = t1.f_2.placeholder("Filled.Check");

    private ThemeImages() {
    }
}
