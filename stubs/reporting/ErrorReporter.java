// Stand-in for the kotlin-stdlib bucket u3.b_2 under the name reporting.ErrorReporter: report is
// createFailure, what runCatching makes of a caught exception (the callers drop the result).
package reporting;

public final class ErrorReporter extends u3.b_2 {
    public static Object report(Throwable exception) {
        return f(exception);
    }
}
