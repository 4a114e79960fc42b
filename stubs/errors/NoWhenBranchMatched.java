// Stand-in for kotlin.NoWhenBranchMatchedException under the name errors.NoWhenBranchMatched.
package errors;

public class NoWhenBranchMatched extends kotlin.NoWhenBranchMatchedException {
}
