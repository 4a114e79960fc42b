// Stand-in for kotlin.text.StringsKt (the StringsJVM.kt and number-conversion extensions) under
// its shrunk name; each member hands on to kotlin-stdlib.
package q7;

import kotlin.text.StringsKt;

public final class r_2 {
    /** endsWith(suffix, ignoreCase) */
    public static boolean D(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** replace(old, new) */
    public static String G(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean H(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toIntOrNull(radix) */
    public static Integer I(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    /** toIntOrNull */
    public static Integer J(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
