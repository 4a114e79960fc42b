// Stand-in for androidx.emoji2 FontRequestEmojiCompatConfig's loading task under the name
// app.emoji.InitRunnable: no downloadable-fonts provider serves the emoji font here, so the load
// fails and the executor is shut down, as the library does after a failed font request.
package app.emoji;

import app.loading.ErrorReporter;
import java.util.concurrent.ThreadPoolExecutor;

public class InitRunnable implements Runnable {
    private final MetadataLoader loader;
    private final ErrorReporter callback;
    private final ThreadPoolExecutor executor;

    public InitRunnable(MetadataLoader loader, ErrorReporter callback, ThreadPoolExecutor executor) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            callback.onFailed(new IllegalStateException("fontRequest result was not found"));
        } finally {
            executor.shutdown();
        }
    }
}
