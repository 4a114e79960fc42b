// Stand-in for the tables of Compose graphics' fast float parser (PathParser): powers of ten as floats, and
// the 64-bit normalized mantissas of 10^e for e in -325..324, computed here exactly (truncated).
package app.vector;

import java.math.BigInteger;

public final class ParseTables {
    public static final float[] powersOfTen = {1e0f, 1e1f, 1e2f, 1e3f, 1e4f, 1e5f, 1e6f, 1e7f, 1e8f, 1e9f, 1e10f};
    public static final long[] powerMantissas = new long[650];

    static {
        for (int e = -325; e < 325; e++) {
            BigInteger mantissa;
            if (e >= 0) {
                BigInteger power = BigInteger.TEN.pow(e);
                int shift = power.bitLength() - 64;
                mantissa = shift > 0 ? power.shiftRight(shift) : power.shiftLeft(-shift);
            } else {
                BigInteger divisor = BigInteger.TEN.pow(-e);
                mantissa = BigInteger.ONE.shiftLeft(63 + divisor.bitLength()).divide(divisor);
                if (mantissa.bitLength() > 64) {
                    mantissa = mantissa.shiftRight(1);
                }
            }
            powerMantissas[e + 325] = mantissa.longValue();
        }
    }
}
