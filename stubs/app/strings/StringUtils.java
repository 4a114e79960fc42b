// Stand-in for kotlin.text.StringsKt under the name app.strings.StringUtils (take, compiled with
// the count first).
package app.strings;

public final class StringUtils {
    public static String take(int n, String text) {
        return q7.k_2.h0(n, text);
    }
}
