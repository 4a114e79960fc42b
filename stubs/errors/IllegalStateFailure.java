// Stand-in for an exception class R8 merged under the name errors.IllegalStateFailure: androidx.startup's
// StartupException (a cause) and kotlin's NoWhenBranchMatchedException (no argument).
package errors;

public final class IllegalStateFailure extends RuntimeException {
    public IllegalStateFailure() {
        super();
    }

    public IllegalStateFailure(Throwable cause) {
        super(cause);
    }
}
