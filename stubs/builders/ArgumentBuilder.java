// Stand-in for Navigation's NavArgumentBuilder as the code reaches it (an R8-merged holder): kind 8 holds
// a fresh argument builder, whose value is the argument's NavType (null until set).
package builders;

public final class ArgumentBuilder {
    public Object value;

    public ArgumentBuilder(int kind) {
        this.value = kind == 8 ? new ArgumentBuilder(0) : null;
    }
}
