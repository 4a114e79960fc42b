/*
 * Value holder for exporting a series as MP4: the series, optional display parameters and the
 * destination. equals compares all three fields, and hashCode combines them in the same order.
 */
package app.sellavex;

import app.runtime.Intrinsics;

import app.dicom2.Series;
import app.gl.DisplayParams;

public final class SeriesMp4Request {
    public final DisplayParams display;
    public final ExportDestination destination;
    public final Series series;

    public SeriesMp4Request(Series series, DisplayParams displayParams, ExportDestination exportDestination) {
        this.series = series;
        this.display = displayParams;
        this.destination = exportDestination;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesMp4Request)) {
            return false;
        }
        SeriesMp4Request seriesMp4Request = (SeriesMp4Request) obj;
        return Intrinsics.areEqual(this.series, seriesMp4Request.series) && Intrinsics.areEqual(this.display, seriesMp4Request.display) && Intrinsics.areEqual(this.destination, seriesMp4Request.destination);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.series.hashCode() * 31;
        DisplayParams displayParams = this.display;
        // The result is (series.hash * 31 + display.hash) * 31 + destination.hash. A null display
        // contributes 0, while series and destination are dereferenced directly.
        return this.destination.hashCode() + ((hashCode + (displayParams == null ? 0 : displayParams.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "SeriesMp4Request(series=" + this.series + ", display=" + this.display + ", destination=" + this.destination + ")";
    }
}
