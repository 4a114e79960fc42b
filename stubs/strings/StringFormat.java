// Stand-in for R8-outlined helpers under an invented name, shared by Kotlin data classes and string
// templates: steps of a data class's hashCode and toString, and a three-part string template.
package strings;

public final class StringFormat {
    private StringFormat() {
    }

    public static String joinWith(String first, String separator, String second) {
        return first + separator + second;
    }

    public static int combineString(int hash, int multiplier, String value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static void appendLabeled(StringBuilder builder, String value, String label, String next, String end) {
        builder.append(value).append(label).append(next).append(end);
    }
}
