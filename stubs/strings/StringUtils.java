// Stand-in for kotlin.text.StringsKt under the name strings.StringUtils.
package strings;

/**
 * Passes each string call straight on to another class.
 */
public final class StringUtils {
    public static String removeSuffix(String text, CharSequence suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, suffix);
    }

    public static CharSequence trim(CharSequence text) {
        return q7.k_2.i0(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return q7.k_2.L(text, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return q7.k_2.V(text);
    }
}
