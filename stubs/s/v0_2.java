// Stand-in for R8 outlines under their shrunk name: the string-building sequences the compiler outlined
// (a, c: three parts joined; b: value and suffix appended to a builder; e: a builder of parts and two ints).
package s;

public final class v0_2 {
    public static String a(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String b(String suffix, Object value, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String c(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder e(int first, int second, String prefix, String middle, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }
}
