/*
 * Builds the logging thread as a daemon, so it never keeps the process alive.
 */
package logging;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(r, "AppLog");
        thread.setDaemon(true);
        return thread;
    }
}
