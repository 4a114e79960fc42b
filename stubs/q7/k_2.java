// Stand-in for kotlin.text.StringsKt (the Strings.kt extensions) under its shrunk name; each
// member hands on to kotlin-stdlib.
package q7;

import java.util.List;
import kotlin.text.StringsKt;

public class k_2 {
    /** contains(other, ignoreCase) */
    public static boolean L(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(char) */
    public static boolean M(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** lastIndex */
    public static int O(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    /** isBlank */
    public static boolean V(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** removeSurrounding(prefix, suffix) */
    public static String a0(String text, CharSequence prefix, CharSequence suffix) {
        return StringsKt.removeSurrounding(text, prefix, suffix);
    }

    /** split(vararg delimiters) */
    public static List b0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** substringAfter(delimiter, missing) */
    public static String d0(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** substringAfterLast(delimiter, missing) */
    public static String f0(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** substringBefore(delimiter) */
    public static String g0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** take(n) */
    public static String h0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** trim */
    public static CharSequence i0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trim(vararg chars) */
    public static String j0(String text, char c) {
        // Only one character can be passed here, unlike kotlin-stdlib's trim, which takes any
        // number of them; runs of that character are stripped from both ends of text.
        return StringsKt.trim(text, new char[] {c});
    }
}
