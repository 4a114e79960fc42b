// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine under its shrunk name.
package w7;

import kotlin.coroutines.CoroutineContext;

public class p_2 extends r7.p1_2 {
    public p_2(CoroutineContext context) {
        super(context, true);
    }
}
