// Stand-in for an R8-outlined helper bucket under an invented name; appendAll is kotlin.text's
// StringBuilder.appendAll, handing on to kotlin-stdlib.
package text;

public final class StringFormat {
    public static StringBuilder appendAll(StringBuilder builder, String... values) {
        kotlin.text.StringsKt.append(builder, values);
        return builder;
    }
}
