/*
 * Registry holding closeables both by key and in an insertion-ordered set, with a volatile closed
 * flag. closeQuietly closes one closeable.
 */
package app.scope;

import app.util.StringFormat;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    public final LinkedHashMap keyedCloseables;
    public final ScopeKey lock;
    public final LinkedHashSet closeables;
    /**
     * volatile, so a close seen on one thread is visible to others without locking.
     */
    public volatile boolean closed;

    public CloseableRegistry() {
        // Each registry creates its own ScopeKey rather than sharing ScopeKey.INSTANCE.
        this.lock = new ScopeKey();
        this.keyedCloseables = new LinkedHashMap();
        this.closeables = new LinkedHashSet();
    }

    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                StringFormat.closeAny(closeable);
            } catch (Exception exception) {
                // Despite the method's name, a failing close is not swallowed: any Exception is
                // rethrown wrapped in RuntimeException. A null closeable is simply ignored.
                throw new RuntimeException(exception);
            }
        }
    }
}
