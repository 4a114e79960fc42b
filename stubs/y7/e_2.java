// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler under its shrunk name: hands its
// work to the real Dispatchers.Default.
package y7;

import kotlinx.coroutines.Dispatchers;

public final class e_2 extends app.scheduler.DefaultDispatcher {
    public static final e_2 INSTANCE = new e_2();

    private e_2() {
        super(Dispatchers.getDefault());
    }
}
