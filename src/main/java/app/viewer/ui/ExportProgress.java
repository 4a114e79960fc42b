/*
 * Immutable value holding four export position counters and a share flag; equality, hashing and
 * text all use the five fields in declaration order.
 */
package app.viewer.ui;

/**
 * Progress of an export: series [seriesIndex] of [seriesCount], frame [frame] of [frameCount]
 * within it; [forShare] marks an export that is to be shared.
 */
public final class ExportProgress {
    public final int seriesIndex;
    public final int seriesCount;
    public final int frame;
    public final int frameCount;
    public final boolean forShare;

    public ExportProgress(int seriesIndex, int seriesCount, int frame, int frameCount, boolean forShare) {
        this.seriesIndex = seriesIndex;
        this.seriesCount = seriesCount;
        this.frame = frame;
        this.frameCount = frameCount;
        this.forShare = forShare;
    }

    /**
     * Two instances are equal only when all four counters and forShare match; no range check is
     * made, so a frame beyond frameCount is stored and compared as given.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExportProgress)) return false;
        ExportProgress that = (ExportProgress) other;
        if (this.seriesIndex != that.seriesIndex) return false;
        if (this.seriesCount != that.seriesCount) return false;
        if (this.frame != that.frame) return false;
        if (this.frameCount != that.frameCount) return false;
        return this.forShare == that.forShare;
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash; for (0, 1, 0, 1, false) the steps
     * give 0, 1, 31, 962, then 31 * 962 + 1237 = 31059, since Boolean.hashCode(false) is 1237.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.seriesIndex);
        result = 31 * result + Integer.hashCode(this.seriesCount);
        result = 31 * result + Integer.hashCode(this.frame);
        result = 31 * result + Integer.hashCode(this.frameCount);
        result = 31 * result + Boolean.hashCode(this.forShare);
        return result;
    }

    @Override
    public final String toString() {
        return "ExportProgress(seriesIndex=" + this.seriesIndex
                + ", seriesCount=" + this.seriesCount
                + ", frame=" + this.frame
                + ", frameCount=" + this.frameCount
                + ", forShare=" + this.forShare + ")";
    }
}
