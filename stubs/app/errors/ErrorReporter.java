// Stand-in for the kotlin-stdlib bucket u3.b_2 under the name app.errors.ErrorReporter, with the
// real names of its members.
package app.errors;

public final class ErrorReporter extends u3.b_2 {
    public static void throwOnFailure(Object result) {
        l(result);
    }

    public static int compareValues(Comparable first, Comparable second) {
        return e(first, second);
    }
}
