// Stand-in for kotlin.text.StringsKt under the name strings.StringChecks.
package strings;

public final class StringChecks {
    public static boolean isBlank(CharSequence text) {
        return q7.k_2.V(text);
    }

    public static String substringBefore(String text, char delimiter) {
        return q7.k_2.g0(text, delimiter);
    }
}
