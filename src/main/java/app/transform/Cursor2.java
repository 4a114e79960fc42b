package app.transform;

/** A merged helper selected by kind; PixelDataReader keeps one of kind 18 that nothing reads. */
public final class Cursor2 {
    public final int kind;

    public Cursor2(int kind) {
        this.kind = kind;
    }

    /** The speed level closest to a raw speed factor (the first of two equally close). */
    public static app.viewer.playback.PlaybackSpeed speedOf(float speed) {
        app.viewer.playback.PlaybackSpeed nearest = app.viewer.playback.PlaybackSpeed.NORMAL;
        for (app.viewer.playback.PlaybackSpeed level : app.viewer.playback.PlaybackSpeed.values()) {
            if (Math.abs(level.factor - speed) < Math.abs(nearest.factor - speed)) {
                nearest = level;
            }
        }
        return nearest;
    }

    /** Regex flags with UNICODE_CASE added whenever CASE_INSENSITIVE is set, as Kotlin's Regex compiles them. */
    public static int unicodeCaseFlags(int flags) {
        return (flags & java.util.regex.Pattern.CASE_INSENSITIVE) != 0 ? flags | java.util.regex.Pattern.UNICODE_CASE : flags;
    }
}
