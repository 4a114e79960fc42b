// Stand-in for kotlin.text.StringsKt (StringsJVM.kt) under the name app.strings.StringsJvmKt.
package app.strings;

public final class StringsJvmKt {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return q7.r_2.H(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return q7.r_2.D(text, suffix, ignoreCase);
    }
}
