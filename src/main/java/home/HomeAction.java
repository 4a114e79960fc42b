package home;

/**
 * What a home screen entry asks for; ScreenContent2 (kind 0) carries each out by its ordinal: a
 * file, an archive, the link dialog, the gated action, a video, any file.
 */
public enum HomeAction {
    OPEN_FILE,
    OPEN_ARCHIVE,
    OPEN_LINK,
    OPEN_GATED,
    OPEN_VIDEO,
    OPEN_ANY_FILE;

    /** Read by ActionSwitchMap only while it builds its table; never set. */
    public static s0.c_2 defaultEntry;
}
