/*
 * Logs an uncaught exception, waits up to two seconds for queued log writes to finish, and then
 * passes the exception on to the previously installed handler, if there was one. A timeout or
 * failure while waiting does not stop that hand-off.
 */
package logging;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportingHandler(Thread.UncaughtExceptionHandler handler) {
        this.defaultHandler = handler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        ExecutorService executorService = AppLog.executor;
        AppLog.error("Crash", "Uncaught exception in thread " + thread.getName(), ex);
        try {
            AppLog.executor.submit(new LogFlushTask(0)).get(2L, TimeUnit.SECONDS);
        } catch (Throwable th) {
            u3.b_2.f(th);
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, ex);
        }
    }
}
