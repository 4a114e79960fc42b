// Stand-in for androidx.window's sidecar interface compat (Google Maven only): a device's window sidecar
// library, which this host has not, so it never validates.
package app.sidecar;

public final class SidecarAdapter {
    public final android.content.Context context;

    public SidecarAdapter(android.content.Context context) {
        this.context = context;
    }

    public boolean validate() {
        return false;
    }
}
