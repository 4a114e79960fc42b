/*
 * Converts font sizes between SP and DP by passing the value and the two paired tables to c_2.f,
 * with the table order swapped for each direction, so both directions share one pair of arrays.
 * Equality, hashing and the string form all follow the array contents rather than identity.
 */
package fontscale;

import app.transform.c_2;

import java.util.Arrays;

/**
 * For converting between SP and DP.
 */
public final class FontScaleConverter implements Converter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Index k of fromSpValues pairs with index k of toDpValues, so equal, nonzero lengths are
        // required; only the lengths are checked.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        // The arrays are kept by reference, so later writes to the caller's arrays change this
        // converter's results and its hash.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float convertDpToSp(float dp) {
        return c_2.f(dp, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float convertSpToDp(float sp) {
        return c_2.f(sp, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter that = (FontScaleConverter) other;
        return Arrays.equals(this.fromSpValues, that.fromSpValues) && Arrays.equals(this.toDpValues, that.toDpValues);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.toDpValues) + Arrays.hashCode(this.fromSpValues) * 31;
    }

    @Override
    public final String toString() {
        String spString = Arrays.toString(this.fromSpValues);
        String dpString = Arrays.toString(this.toDpValues);
        return "FontScaleConverter{fromSpValues=" + spString + ", toDpValues=" + dpString + "}";
    }
}
