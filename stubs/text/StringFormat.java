// Stand-in for an R8-outlined helper bucket under an invented name; appendAll is kotlin.text's
// StringBuilder.appendAll, handing on to kotlin-stdlib; join and concat are string templates.
package text;

public final class StringFormat {
    public static StringBuilder appendAll(StringBuilder builder, String... values) {
        kotlin.text.StringsKt.append(builder, values);
        return builder;
    }

    /** prefix followed by the number, as a string template writes it. */
    public static String join(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
