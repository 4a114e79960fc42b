// Stand-in for androidx.emoji2 EmojiCompat under the name app.emoji.EmojiRegistry: the one instance,
// its load state (LOADING 0, SUCCEEDED 1, FAILED 2, DEFAULT 3) and its init callbacks. Nothing loads
// emoji metadata here, so it stays in DEFAULT and a registered callback waits.
package app.emoji;

import app.support.InitCallback;
import java.util.ArrayList;
import java.util.List;

public class EmojiRegistry {
    private static final EmojiRegistry INSTANCE = new EmojiRegistry();

    private int loadState = 3;
    private final List<InitCallback> callbacks = new ArrayList<>();

    public static EmojiRegistry get() {
        return INSTANCE;
    }

    public synchronized int getLoadState() {
        return loadState;
    }

    public synchronized void registerInitCallback(InitCallback callback) {
        if (loadState == 1) {
            callback.onInitialized();
        } else if (loadState == 2) {
            callback.onFailed(null);
        } else {
            callbacks.add(callback);
        }
    }
}
