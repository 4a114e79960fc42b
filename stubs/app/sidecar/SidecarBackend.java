// Stand-in for androidx.window's SidecarWindowBackend (Google Maven only): one instance made under its lock;
// without a sidecar adapter it reports no display features.
package app.sidecar;

public final class SidecarBackend implements app.windowbackend.WindowBackend {
    public static volatile SidecarBackend instance;
    public static final java.util.concurrent.locks.ReentrantLock lock = new java.util.concurrent.locks.ReentrantLock();

    public final SidecarAdapter adapter;

    public SidecarBackend(SidecarAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public java.util.List<Object> displayFeatures(android.content.Context context) {
        return java.util.Collections.emptyList();
    }
}
