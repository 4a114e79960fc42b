// Stand-in for R8-outlined string building helpers (StringBuilder chains of kotlin-stdlib string
// templates) under the merged name viewer.BuilderUtils; only the members the code calls.
package viewer;

public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** a + b + c as a string template joins them. */
    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }
}
