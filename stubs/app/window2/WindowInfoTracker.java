// Stand-in for androidx.window's WindowInfoTracker companion (Google Maven only) under the name the code uses.
package app.window2;

public final class WindowInfoTracker {
    public static final WindowInfoTracker a = new WindowInfoTracker();

    private WindowInfoTracker() {
    }
}
