// Stand-in for androidx.arch.core.executor.DefaultTaskExecutor under its shrunk name (Google
// Maven only): i is the disk-IO pool of four daemon threads.
package m;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class b_2 {
    public final ExecutorService i;

    public b_2() {
        AtomicInteger count = new AtomicInteger();
        this.i = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "arch_disk_io_" + count.getAndIncrement());
            thread.setDaemon(true);
            return thread;
        });
    }
}
