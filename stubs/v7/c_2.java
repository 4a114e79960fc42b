// Stand-in for kotlinx.coroutines.flow.internal.NullSurrogateKt under its shrunk name: b is the
// real NULL symbol.
package v7;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class c_2 {
    public static final Object b = NullSurrogateKt.NULL;

    private c_2() {
    }
}
