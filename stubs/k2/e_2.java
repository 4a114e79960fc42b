// Stand-in for kotlin.NoWhenBranchMatchedException under its shrunk name.
package k2;

public class e_2 extends kotlin.NoWhenBranchMatchedException {
}
