// Stand-in for an R8-merged class under its shrunk name (g0.j_2): in ViewerTask kind 2's role, the slot
// that holds the one running job (a).
package g0;

import java.util.concurrent.atomic.AtomicReference;

public final class j_2 {
    public final AtomicReference<Object> a = new AtomicReference<>();
}
