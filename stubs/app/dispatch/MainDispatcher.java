// Stand-in for kotlinx.coroutines.Dispatchers.Main under an invented name: main is w7.m_2.a.
package app.dispatch;

public final class MainDispatcher {
    public static final s7.d_2 main = w7.m_2.a;

    private MainDispatcher() {
    }
}
