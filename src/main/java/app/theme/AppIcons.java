package app.theme;

/** The app's own icons: the empty home list's picture, the settings entry and the viewer top bar's back and more (plain placeholder vectors). */
public final class AppIcons {
    public static final t1.f_2 emptyHome = t1.f_2.placeholder("Outlined.FolderOpen");
    public static final vector.VectorIcon settings = (vector.VectorIcon) t1.f_2.placeholder("Filled.Settings");

    public static final t1.f_2 back = t1.f_2.placeholder("AutoMirrored.Filled.ArrowBack");
    public static final t1.f_2 more = t1.f_2.placeholder("Filled.MoreVert");

    private AppIcons() {
    }
}
