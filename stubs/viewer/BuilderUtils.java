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

    /** The same ending under the names the progress, report and video settings toStrings call. */
    public static String finishFields(String end, int value, StringBuilder sb) {
        return appendAndClose(end, value, sb);
    }

    public static String appendLast(String end, int value, StringBuilder sb) {
        return appendAndClose(end, value, sb);
    }

    /** prefix + a + middle + b + last, left open for the next value, as a data class's toString begins. */
    public static StringBuilder startFields(int a, int b, String prefix, String middle, String last) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(a).append(middle).append(b).append(last);
        return sb;
    }

    public static StringBuilder appendFields(int a, int b, String prefix, String middle, String last) {
        return startFields(a, b, prefix, middle, last);
    }

    public static StringBuilder builderOf(int a, int b, String prefix, String middle, String last) {
        return startFields(a, b, prefix, middle, last);
    }

    /** Appends value and the closing character. */
    public static String d(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
