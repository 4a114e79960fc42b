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

    /** Appends value and the closing text, as a data class's toString ends. */
    public static String appendAndClose(String end, int value, StringBuilder sb) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends value and the closing character. */
    public static String d(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
