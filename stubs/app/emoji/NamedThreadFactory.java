// Stand-in for androidx.emoji2 ConcurrencyHelpers' thread factory under the name
// app.emoji.NamedThreadFactory: background-priority threads with the given name.
package app.emoji;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    private final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
