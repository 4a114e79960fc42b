/*
 * Immutable progress state holding savedCount. Equality and hash use only that count, so two
 * instances with the same count are equal, and toString prints it after "saved=".
 */
package app.viewer.ui;

public final class VideoExportFailed implements ProgressState {

    public final int savedCount;

    public VideoExportFailed(int count) {
        this.savedCount = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoExportFailed)) return false;
        VideoExportFailed other2 = (VideoExportFailed) other;
        return this.savedCount == other2.savedCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.savedCount);
    }

    @Override
    public final String toString() {
        return s.v0_2.a("VideoExportFailed(saved=", this.savedCount, ")");
    }
}
