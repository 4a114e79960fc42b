// Stand-in for androidx.window's SidecarCompat.getSidecarVersion (Google Maven only): the sidecar library's
// version, none on this host.
package app.sidecar;

public final class SidecarVersionReader {
    public static app.bounds.ApiVersion readVersion() {
        return null;
    }
}
