// Stand-in for R8-outlined helpers that the compiler shares between Kotlin data classes and
// string builders: addLongHash and addHash are steps of a data class's hashCode, withPrefix a
// template of a text and a number.
package format;

public final class StringFormat {
    public static int addLongHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One step of a data class's hashCode over a String (null hashes as 0). */
    public static int addHash(int hash, int multiplier, String value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    /** prefix followed by the number, as a string template writes it. */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
