package app.mp4;

/**
 * A top-level box in an ISO BMFF file: its four-character type, its offset in the file and its
 * size in bytes (header included).
 */
public final class BoxInfo {
    /**
     * offset + size is where the next top-level box starts.
     */
    public BoxInfo(String type, long offset, long size) {
        this.type = type;
        this.offset = offset;
        this.size = size;
    }

    public final String type;
    public final long offset;
    public final long size;
}
