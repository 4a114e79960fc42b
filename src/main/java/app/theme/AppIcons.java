package app.theme;

/** The app's own icons: the empty home list's picture (a plain placeholder vector). */
public final class AppIcons {
    public static final t1.f_2 emptyHome = t1.f_2.placeholder("Outlined.FolderOpen");

    private AppIcons() {
    }
}
