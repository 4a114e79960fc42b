// Stand-in for androidx.arch.core ArchTaskExecutor's IO executor under its shrunk name (Google
// Maven only): hands each task to the shared disk-IO pool.
package i4;

import java.util.concurrent.Executor;

public final class c_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        m.a_2.M().h.i.execute(command);
    }
}
