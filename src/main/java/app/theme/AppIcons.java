package app.theme;

/** The app's own icons: the empty home list's picture and the settings entry (plain placeholder vectors). */
public final class AppIcons {
    public static final t1.f_2 emptyHome = t1.f_2.placeholder("Outlined.FolderOpen");
    public static final vector.VectorIcon settings = (vector.VectorIcon) t1.f_2.placeholder("Filled.Settings");

    private AppIcons() {
    }
}
