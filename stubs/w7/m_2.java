// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader under its shrunk name: a is the
// main dispatcher.
package w7;

import kotlinx.coroutines.Dispatchers;

public final class m_2 {
    public static final s7.d_2 a = new s7.d_2(Dispatchers.getMain());

    private m_2() {
    }
}
