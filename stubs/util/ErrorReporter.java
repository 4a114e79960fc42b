// Stand-in for the kotlin-stdlib bucket u3.b_2 under the name util.ErrorReporter (compareValues).
package util;

public final class ErrorReporter extends u3.b_2 {
    public static int compareValues(Comparable first, Comparable second) {
        return e(first, second);
    }
}
