// Stand-in for kotlin.Result's companions under its shrunk name: a is exceptionOrNull of a result
// value as kotlin-stdlib stores it (a Result.Failure or the value itself).
package u6;

public final class k_2 {
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
