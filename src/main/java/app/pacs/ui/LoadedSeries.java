/*
 * A series state holding a loaded list of series. Instances are compared and hashed by the list
 * alone, so two loads with equal lists are equal.
 */
package app.pacs.ui;

import i7.Intrinsics;

import java.util.List;

public final class LoadedSeries implements SeriesState {

    public final List series;

    public LoadedSeries(List list) {
        Intrinsics.f("series", list);
        this.series = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedSeries)) {
            return false;
        }
        return Intrinsics.areEqual(this.series, ((LoadedSeries) obj).series);
    }

    public final int hashCode() {
        return this.series.hashCode();
    }

    public final String toString() {
        return "Loaded(series=" + this.series + ')';
    }
}
