package app.download2;

import java.util.List;

import app.holder.Holder;

/** The ways to open a study from the home screen, in the order the settings list labels them; stored by name; ScreenContent2 (kind 0) carries each out by its ordinal. */
public enum ColorPalette {
    PACS, ARCHIVE, LINK, FOLDER, VIDEO, FILES;

    public static final Holder Companion = new Holder();
    public static final List<ColorPalette> entries = List.of(values());

    /** Read by ActionSwitchMap only while it builds its table; never set. */
    public static s0.c_2 defaultEntry;
}
