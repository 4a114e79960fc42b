// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler under an invented package: the type
// of y7.e_2, which hands its work to Dispatchers.Default.
package app.scheduler;

public abstract class DefaultDispatcher extends r7.u_2 {
    protected DefaultDispatcher(kotlinx.coroutines.CoroutineDispatcher target) {
        super(target);
    }
}
