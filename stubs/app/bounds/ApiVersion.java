// Stand-in for androidx.window's sidecar Version (Google Maven only): major.minor.patch as one comparable number.
package app.bounds;

public final class ApiVersion {
    public static final ApiVersion MINIMUM = new ApiVersion(0, 1, 0);

    public final kotlin.Lazy<java.math.BigInteger> bigInteger;

    public ApiVersion(int major, int minor, int patch) {
        this.bigInteger = kotlin.LazyKt.lazyOf(java.math.BigInteger.valueOf(major).shiftLeft(32).or(java.math.BigInteger.valueOf(minor))
                .shiftLeft(32).or(java.math.BigInteger.valueOf(patch)));
    }
}
