// Stand-in for kotlin.ExceptionsKt under the name app.math.ThrowableHelper (addSuppressed).
package app.math;

public final class ThrowableHelper {
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        u6.c_2.b(target, suppressed);
    }
}
