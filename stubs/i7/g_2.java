// Stand-in for kotlin.jvm.internal.FunctionAdapter under its shrunk name: b is
// getFunctionDelegate.
package i7;

public interface g_2 extends kotlin.jvm.internal.FunctionAdapter {
    kotlin.Function b();

    @Override
    default kotlin.Function<?> getFunctionDelegate() {
        return b();
    }
}
