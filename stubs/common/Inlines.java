// Stand-in for R8 outlines under the name common.Inlines (see a0.u_2, the one class behind these outlines):
// the composable's setCompositeKeyHash step and the string-building steps these callers were outlined from.
package common;

public final class Inlines extends a0.u_2 {
    private Inlines() {
    }

    public static void updateKeyHash(int hash, Object composer, int value, Object setter) {
        r(hash, composer, value, setter);
    }

    public static String join3(String first, String second, String third) {
        return k(first, second, third);
    }

    public static String joinFloat(String prefix, float value, String suffix) {
        return i(prefix, value, suffix);
    }

    public static StringBuilder builderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /** appends the separator and the value to the builder, and returns its text */
    public static String appendAndBuild(String separator, String value, StringBuilder sb) {
        return sb.append(separator).append(value).toString();
    }
}
