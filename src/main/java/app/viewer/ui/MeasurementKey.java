/*
 * Key made of series UID, run, plane and slice, with equals and hashCode over all four fields, so
 * equal keys hash alike.
 */
package app.viewer.ui;

import app.dicom.db.HashCombiner;
import app.viewer.presets.Plane;
import i7.Intrinsics;

/** Identifies the series, run, plane and slice a measurement belongs to. */
public final class MeasurementKey {
    public final String seriesUid;
    public final int run;
    public final Plane plane;
    public final int slice;

    /**
     * Arguments in order are seriesUid, run, plane and slice; seriesUid must not be null.
     */
    public MeasurementKey(final String value, final int mpsValue, final Plane mpsPointB, final int mpsPointA) {
        Intrinsics.checkNotNullParameter("seriesUid", value);
        this.seriesUid = value;
        this.run = mpsValue;
        this.plane = mpsPointB;
        this.slice = mpsPointA;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeasurementKey)) {
            return false;
        }
        MeasurementKey k = (MeasurementKey) other;
        if (!Intrinsics.areEqual(this.seriesUid, k.seriesUid)) {
            return false;
        }
        if (this.run != k.run) {
            return false;
        }
        // plane is compared by reference.
        if (this.plane != k.plane) {
            return false;
        }
        if (this.slice != k.slice) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains seriesUid, run, plane and slice with factor 31; a null plane adds 0.
        int i = this.seriesUid.hashCode() * 31;
        int withRun = HashCombiner.combine(this.run, i, 31);

        return (((withRun + (this.plane == null ? 0 : this.plane.hashCode())) * 31) + Integer.hashCode(this.slice));
    }

    @Override
    public final String toString() {
        return "MeasurementKey(seriesUid=" + this.seriesUid + ", run=" + this.run + ", plane=" + this.plane + ", slice=" + this.slice + ')';
    }
}
