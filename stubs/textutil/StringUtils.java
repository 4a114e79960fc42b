// Stand-in for kotlin.text.StringsKt under the name textutil.StringUtils, handing on to q7.k_2.
package textutil;

import java.util.List;

public final class StringUtils {
    /** substringAfter(delimiter, missing) */
    public static String afterDelimiter(String text, char delimiter, String missing) {
        return q7.k_2.d0(text, delimiter, missing);
    }

    /** indexOf(char) with the compiled default mask: bit 1 startIndex, bit 2 ignoreCase */
    public static int indexOfChar(CharSequence text, char c, int startIndex, int mask) {
        if ((mask & 2) != 0) startIndex = 0;
        return kotlin.text.StringsKt.indexOf(text, c, startIndex, false);
    }

    /** split(vararg delimiters) */
    public static List splitOn(CharSequence text, char[] delimiters) {
        return q7.k_2.b0(text, delimiters);
    }

    /** removeSurrounding(prefix, suffix) */
    public static String stripSurrounding(String text, CharSequence prefix, CharSequence suffix) {
        return q7.k_2.a0(text, prefix, suffix);
    }

    /** trim */
    public static CharSequence trimmed(CharSequence text) {
        return q7.k_2.i0(text);
    }
}
