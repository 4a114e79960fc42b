// Stand-in for androidx.emoji2 EmojiCompat under its shrunk name (Google Maven only): the one instance
// (a, also app.emoji.EmojiRegistry.get), its load state (b: LOADING 0, SUCCEEDED 1, FAILED 2, DEFAULT 3)
// and its init callbacks. No emoji metadata loads here (no downloadable-fonts provider serves the
// font), so it stays in DEFAULT, a registered callback waits, and processing is refused.
package y3;

import app.support.InitCallback;
import java.util.ArrayList;
import java.util.List;

public class i {
    private static final i INSTANCE = new app.emoji.EmojiRegistry();

    private int loadState = 3;
    private final List<InitCallback> callbacks = new ArrayList<>();

    protected i() {
    }

    public static i a() {
        return INSTANCE;
    }

    public synchronized int b() {
        return loadState;
    }

    /** registerInitCallback */
    public synchronized void registerInitCallback(InitCallback callback) {
        if (loadState == 1) {
            callback.onInitialized();
        } else if (loadState == 2) {
            callback.onFailed(null);
        } else {
            callbacks.add(callback);
        }
    }

    /** process(text, start, end, maxEmojiCount): only once the metadata has loaded */
    public CharSequence f(int start, int end, int maxEmojiCount, CharSequence text) {
        if (b() != 1) {
            throw new IllegalStateException("Not initialized yet");
        }
        return text;
    }
}
