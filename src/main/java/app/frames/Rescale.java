/*
 * Value type for a slope and intercept pair, with IDENTITY as slope 1 and intercept 0. equals
 * compares both fields with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ. hashCode
 * combines both as 31 × the slope's hash plus the intercept's hash, which keeps it consistent with
 * equals.
 */
package app.frames;

/**
 * Linear rescale parameters (slope and intercept).
 */
public final class Rescale {
    public static final Rescale IDENTITY = new Rescale(1.0, 0.0);

    public final double slope;
    public final double intercept;

    public Rescale(double slope, double intercept) {
        this.slope = slope;
        this.intercept = intercept;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Rescale)) {
            return false;
        }
        Rescale other = (Rescale) o;
        if (Double.compare(this.slope, other.slope) != 0) {
            return false;
        }
        return Double.compare(this.intercept, other.intercept) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.slope) * 31;
        return Double.hashCode(this.intercept) + result;
    }

    @Override
    public final String toString() {
        return "Rescale(slope=" + this.slope + ", intercept=" + this.intercept + ")";
    }
}
