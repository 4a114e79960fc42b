/*
 * Represents a corner size as a percentage of the shape's size. The percentage is checked against
 * [0, 100] when the object is built. When asked for a size, it is applied to a dimension taken
 * from the packed size value.
 */
package app.dicom.report;

import n1.f_2;

/**
 * The size of a corner as a percentage of the shape's size; {@link #a} is in the range of
 * [0, 100].
 */
public final class c_2 implements a_2 {

    public final float a;

    public c_2(
        float percent) {
        this.a = percent;
        // The field is assigned before this check, but the throw means no instance outside the
        // range is ever handed back to the caller.
        if (percent < 0.0f || percent > 100.0f) {
            throw new IllegalArgumentException(
                "The percent should be in the range of [0, 100]"
            );
        }
    }

    @Override
    public final float a(
        long size,
        a3.b_2 density) {
        // The density is not used here. For example, 25 percent of a dimension of 200 from f_2.c
        // gives 0.25 * 200 = 50.
        float dimension = f_2.c(size);
        float percent = this.a;
        return (percent / 100.0f) * dimension;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof c_2)) {
            return false;
        }
        c_2 otherSize = (c_2) other;
        // Float.compare matches Float.hashCode bit for bit, so equal objects always hash alike,
        // including for 0.0 and -0.0, which compare as different.
        return Float.compare(this.a, otherSize.a) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.a);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.a + "%)";
    }
}
