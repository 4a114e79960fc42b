/*
 * A logging task whose kind selects its action. Kind 0 does nothing and serves as a queue barrier,
 * kind 1 deletes every existing log file, and any other kind does nothing. The two-argument
 * constructor always sets kind 2.
 */
package logging;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

public final class LogFlushTask implements Runnable {

    public final int kind;

    private final void noop() {
    }

    public LogFlushTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // does nothing; waiting for it lets earlier queued log writes finish
                ExecutorService executorService = AppLog.executor;
                return;
            case 1:
                Iterator<File> it = AppLog.getLogFiles().iterator();
                while (it.hasNext()) {
                    it.next().delete();
                }
                return;
            default:
                return;
        }
    }

    public LogFlushTask(h8.b_2 owner, int i) {
        this.kind = 2;
    }
}
