/*
 * Supplies value divided by divisor as a Float in float arithmetic; a zero divisor gives infinity
 * or NaN rather than an exception.
 */
package app.ui3;

public final class ProgressFraction implements h7.a_2 {
    public final Long divisor;
    public final long value;

    public ProgressFraction(long value, Long divisor) {
        this.value = value;
        this.divisor = divisor;
    }

    @Override
    public final Object b() {
        return Float.valueOf((float) this.value / this.divisor.longValue());
    }
}
