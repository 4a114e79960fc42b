// Stand-in for an R8-merged bucket of kotlin-stdlib functions under its shrunk name
// (createFailure, throwOnFailure, compareValues); each member hands on to kotlin-stdlib.
package u3;

public class b_2 {
    /** compareValues */
    public static int e(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    /** createFailure */
    public static Object f(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** throwOnFailure */
    public static void l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
