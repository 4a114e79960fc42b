// Stand-in for androidx.window's WindowInfoTracker holders (Google Maven only): the extensions backend, which
// a device without window extensions (this host) has not, and the tracker decorator.
package app.window2;

public final class WindowInfoHolder {
    public static final kotlin.Lazy<app.windowbackend.WindowBackend> extensionBackend = kotlin.LazyKt.lazyOf(null);
    public static final WindowInfoHolder decorator = new WindowInfoHolder();

    private WindowInfoHolder() {
    }
}
