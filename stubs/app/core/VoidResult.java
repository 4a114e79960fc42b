// Stand-in for kotlin.Unit under the name app.core.VoidResult: INSTANCE is kotlin-stdlib's Unit.INSTANCE.
package app.core;

public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
