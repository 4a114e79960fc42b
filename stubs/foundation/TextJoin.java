// Stand-in for an R8 string-concatenation outline under the name foundation.TextJoin.
package foundation;

public final class TextJoin {
    private TextJoin() {
    }

    public static String join(String first, Object middle, String last) {
        return first + middle + last;
    }
}
