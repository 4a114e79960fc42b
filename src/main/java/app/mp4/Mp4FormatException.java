package app.mp4;

import java.io.IOException;

/**
 * Exception thrown by {@link Mp4Faststart#process} when the data doesn't look like a valid MP4
 * file.
 */
public final class Mp4FormatException extends IOException {
    /**
     * Being an IOException, it passes through the throws IOException clause of process along with
     * read failures.
     */
    public Mp4FormatException(String message) {
        super(message);
    }

    /**
     * Same as {@link #Mp4FormatException(String)}; the int argument is ignored.
     */
    public Mp4FormatException(String message, int ignored) {
        super(message);
    }
}
