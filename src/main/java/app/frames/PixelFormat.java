package app.frames;

/**
 * Native pixel formats a frame can carry.
 */
public enum PixelFormat {
    GRAY8(1),
    GRAY16(2),
    RGBA8(4);

    /**
     * Multiplied by width and height to size a frame's buffer.
     */
    public final int bytesPerPixel;

    PixelFormat(int bytesPerPixel) {
        this.bytesPerPixel = bytesPerPixel;
    }
}
