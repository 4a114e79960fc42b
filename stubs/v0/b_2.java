// Stand-in for the Compose runtime's main thread id (SnapshotThreadLocal) under its shrunk name.
package v0;

public final class b_2 {
    public static final long a = android.os.Looper.getMainLooper().getThread().getId();

    private b_2() {
    }
}
