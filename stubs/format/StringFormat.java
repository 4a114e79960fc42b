// Stand-in for R8-outlined helpers that the compiler shares between Kotlin data classes and
// string builders: addLongHash is one step of a data class's hashCode.
package format;

public final class StringFormat {
    public static int addLongHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
