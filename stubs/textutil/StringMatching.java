// Stand-in for kotlin.text.StringsKt under the name textutil.StringMatching (startsWith).
package textutil;

public final class StringMatching {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return q7.r_2.H(text, prefix, ignoreCase);
    }
}
