// Stand-in for R8-outlined helpers shared by Kotlin data classes under the name a0.StringFormat:
// d is one step of hashCode over a String (mixBoolean, mixFloat over a boolean and a float), u appends
// the parts of toString in order.
package a0;

public final class StringFormat {
    private StringFormat() {
    }

    public static int d(int hash, int multiplier, String value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixFloat(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static StringBuilder u(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d);
    }
}
