package app.theme;

import java.util.List;

/** The app's theme setting: follow the system, light or dark (stored by name). */
public enum ThemeMode {
    SYSTEM, LIGHT, DARK;

    public static final Companion Companion = new Companion();
    public static final List<ThemeMode> entries = List.of(values());

    public static final class Companion {
        private Companion() {
        }
    }
}
