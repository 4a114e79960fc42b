// Stand-in for R8-outlined helpers under an invented name (the compiler shares them between
// Kotlin data classes, string builders and Compose's node setup): steps of a data class's hashCode,
// string templates, kotlin.text's appendAll, and the composite-key-hash step of a node, handing on
// to kotlin-stdlib and the Compose stand-in.
package util;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class StringFormat {
    private StringFormat() {
    }

    public static int combineHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashString(int hash, int multiplier, String value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static void appendPair(StringBuilder builder, String first, String separator, String second, String end) {
        builder.append(first).append(separator).append(second).append(end);
    }

    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    public static String concat(String prefix, float value, String suffix) {
        return prefix + value + suffix;
    }

    public static String appendAndBuild(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static StringBuilder appendAll(StringBuilder builder, String... values) {
        kotlin.text.StringsKt.append(builder, values);
        return builder;
    }

    public static void setKeyHash(int hash, Composer composer, int value, Function2 setter) {
        Composer.updateCompositeKeyHash(hash, composer, value, setter);
    }

    public static void updateCompositeKey(int hash, Composer composer, int value, Function2 setter) {
        Composer.updateCompositeKeyHash(hash, composer, value, setter);
    }
}
