// Stand-in for kotlin.text.StringsKt (the StringNumberConversionsJVM.kt extensions) under its
// shrunk name.
package q7;

public final class q_2 {
    /** toDoubleOrNull */
    public static Double C(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
