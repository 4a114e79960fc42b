// Stand-in for the same kotlin-stdlib bucket as b_2 under the name u3.ErrorReporter.
package u3;

public final class ErrorReporter extends b_2 {
}
