// Stand-in for the kotlin-stdlib bucket u3.b_2 under the name errors.ErrorReporter: unwrap is
// createFailure, the value that resumes a continuation with an exception.
package errors;

public final class ErrorReporter extends u3.b_2 {
    public static Object unwrap(Throwable exception) {
        return f(exception);
    }
}
