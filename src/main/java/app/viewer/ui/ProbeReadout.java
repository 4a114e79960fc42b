/*
 * Value pairing an image point with the Sample read there, with equals and hashCode over both
 * fields.
 */
package app.viewer.ui;

import app.viewer.presets.ImagePoint;
import app.viewer.presets.Sample;
import i7.Intrinsics;

/** A probe reading at an image point. */
public final class ProbeReadout {
    public final ImagePoint point;
    public final Sample result;

    public ProbeReadout(final ImagePoint imagePoint, final Sample sample) {
        this.point = imagePoint;
        this.result = sample;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProbeReadout)) {
            return false;
        }
        ProbeReadout p = (ProbeReadout) other;
        if (!Intrinsics.areEqual(this.point, p.point)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, p.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires point and result to be non-null, and combines their hashes with factor 31.
        return (this.point.hashCode() * 31) + this.result.hashCode();
    }

    @Override
    public final String toString() {

        return "ProbeReadout(point=" + this.point + ", result=" + this.result + ")";
    }
}
