/*
 * Value holder for one measurement: an id, the MeasurementKey that files it, two image points and
 * an optional spacing list. equals and hashCode cover all five fields, so a copy with a moved
 * point is a different value even though the id is the same.
 */
package app.viewer.ui;

import java.util.List;

import app.viewer.presets.ImagePoint;
import i7.Intrinsics;

/** A measurement between two image points, filed under its key. */
public final class Measurement {
    public final long id;
    public final MeasurementKey key;
    public final ImagePoint planeA;
    /**
     * May be null; hashCode counts a null planeB as 0.
     */
    public final ImagePoint planeB;
    /**
     * May be null; hashCode counts it as 0 too.
     */
    public final List spacing;

    public Measurement(long id, MeasurementKey key, ImagePoint planeA, ImagePoint planeB, List spacing) {
        this.id = id;
        this.key = key;
        this.planeA = planeA;
        this.planeB = planeB;
        this.spacing = spacing;
    }

    /**
     * Bit 4 of mask keeps the old planeA and bit 8 keeps the old planeB. id, key and spacing
     * always come from measurement. For example, mask 8 with a new planeA moves only the first
     * point.
     */
    public static Measurement copy(Measurement measurement, ImagePoint planeA, ImagePoint planeB, int mask) {
        long id = measurement.id;
        MeasurementKey key = measurement.key;
        if ((mask & 4) != 0) {
            planeA = measurement.planeA;
        }
        if ((mask & 8) != 0) {
            planeB = measurement.planeB;
        }
        List spacing = measurement.spacing;

        return new Measurement(id, key, planeA, planeB, spacing);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Measurement)) {
            return false;
        }
        Measurement m = (Measurement) other;
        if (this.id != m.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, m.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.planeA, m.planeA)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.planeB, m.planeB)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spacing, m.spacing)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier chain in field order, consistent with equals. key and planeA are
        // dereferenced, so they must be non-null here.
        int iHashCode = Long.hashCode(this.id) * 31;
        int iHashCode2 = ((((iHashCode + this.key.hashCode()) * 31) + this.planeA.hashCode()) * 31) + (this.planeB == null ? 0 : this.planeB.hashCode());
        List list = this.spacing;

        return ((iHashCode2 * 31) + (list != null ? list.hashCode() : 0));
    }

    @Override
    public final String toString() {

        return "Measurement(id=" + this.id + ", key=" + this.key + ", a=" + this.planeA + ", b=" + this.planeB + ", spacing=" + this.spacing + ')';
    }
}
