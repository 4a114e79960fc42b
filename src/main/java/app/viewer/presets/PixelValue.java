/*
 * Immutable sample at a column and row, holding a double value and a flag for whether the value is
 * in Hounsfield units, with value equality over all four fields.
 */
package app.viewer.presets;

public final class PixelValue implements Sample {
    public final int column;
    public final int row;
    public final double value;
    /**
     * Travels with the value so callers can tell whether it is in Hounsfield units.
     */
    public final boolean isHounsfield;

    public PixelValue(int column, int row, double value, boolean isHounsfield) {
        this.column = column;
        this.row = row;
        this.value = value;
        this.isHounsfield = isHounsfield;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelValue)) {
            return false;
        }
        PixelValue value2 = (PixelValue) obj;
        if (this.column != value2.column) {
            return false;
        }
        if (this.row != value2.row) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, in step with
        // Double.hashCode below.
        if (Double.compare(this.value, value2.value) != 0) {
            return false;
        }
        return this.isHounsfield == value2.isHounsfield;
    }

    /**
     * Combines column, row, value and flag in that order with factor 31, matching the field order
     * checked in equals.
     */
    public final int hashCode() {
        int result = Integer.hashCode(this.column) * 31;
        result = (Integer.hashCode(this.row) + result) * 31;
        result = (Double.hashCode(this.value) + result) * 31;
        return Boolean.hashCode(this.isHounsfield) + result;
    }

    public final String toString() {
        // The printed label is "Value", not the class name, which matters when searching logs.
        StringBuilder sb = new StringBuilder("Value(column=");
        sb.append(this.column);
        sb.append(", row=");
        sb.append(this.row);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", isHounsfield=");
        sb.append(this.isHounsfield);
        sb.append(")");
        return sb.toString();
    }
}
