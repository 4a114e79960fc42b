// Stand-in for kotlinx.coroutines.Dispatchers under an invented name: defaultDispatcher is
// Dispatchers.Default (y7.e_2).
package app.coroutines;

public final class CoroutineDispatchers {
    public static final app.scheduler.DefaultDispatcher defaultDispatcher = y7.e_2.INSTANCE;

    private CoroutineDispatchers() {
    }
}
