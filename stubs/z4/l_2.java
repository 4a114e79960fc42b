// Stand-in for androidx.window's SidecarWindowBackend under its shrunk name: b its layout listeners.
package z4;

import java.util.concurrent.CopyOnWriteArrayList;

public final class l_2 {
    public final CopyOnWriteArrayList<k_2> b = new CopyOnWriteArrayList<>();
}
