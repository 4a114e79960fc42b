// Stand-in for kotlin.text.StringsKt under the name app.text.StringHelpers (isBlank, trim), handing
// on to kotlin-stdlib.
package app.text;

import kotlin.text.StringsKt;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
