/*
 * Three flags that tell ReformattedVolume.getFrame how output pixel positions map onto the
 * in-plane sample index and the slice-direction index, compared by value.
 */
package app.viewer.presets;

public final class Layout2 {
    /**
     * When true, output columns are read right to left.
     */
    public final boolean horizontalReversed;
    /**
     * When true, the output's vertical coordinate walks the in-plane samples and the horizontal
     * one walks slice positions; when false the two swap.
     */
    public final boolean verticalIsA;
    /**
     * When true, output rows are read bottom to top.
     */
    public final boolean verticalReversed;

    public Layout2(boolean verticalIsA, boolean verticalReversed, boolean horizontalReversed) {
        this.verticalIsA = verticalIsA;
        this.verticalReversed = verticalReversed;
        this.horizontalReversed = horizontalReversed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Layout2)) {
            return false;
        }
        Layout2 other = (Layout2) obj;
        if (this.verticalIsA != other.verticalIsA || this.verticalReversed != other.verticalReversed || this.horizontalReversed != other.horizontalReversed) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the three flags in a fixed order with factor 31, so swapping two flag values
        // changes the hash.
        int result = (Boolean.hashCode(this.verticalIsA) * 31 + Boolean.hashCode(this.verticalReversed)) * 31;
        return Boolean.hashCode(this.horizontalReversed) + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Layout(verticalIsA=");
        sb.append(this.verticalIsA);
        sb.append(", verticalReversed=");
        sb.append(this.verticalReversed);
        sb.append(", horizontalReversed=");
        sb.append(this.horizontalReversed);
        sb.append(")");
        return sb.toString();
    }
}
