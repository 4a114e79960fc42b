// Stand-in for kotlinx.coroutines.internal.ThreadState under its shrunk name: the context (a), the
// old values (b) and their elements (c), filled up to index d.
package w7;

import kotlin.coroutines.CoroutineContext;

public final class w_2 {
    public final CoroutineContext a;
    public final Object[] b;
    public final t_2[] c;
    public int d;

    public w_2(CoroutineContext context, int size) {
        this.a = context;
        this.b = new Object[size];
        this.c = new t_2[size];
    }
}
