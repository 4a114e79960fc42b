// Part of the Compose runtime stand-in (in place of snapshot read observation): the compositions that
// read a state while composing; a write recomposes them (on the main looper).
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class Readers {
    private final Set<Recomposer.Composition> compositions = Collections.newSetFromMap(new WeakHashMap<>());

    /** Called on a read: the composition composing on this thread, if any, reads it. */
    public void read() {
        Composer composer = Composer.CURRENT.get();
        if (composer != null) {
            synchronized (compositions) {
                compositions.add(composer.composition);
            }
        }
    }

    /** Called on a write: every composition that read it recomposes. */
    public void changed() {
        List<Recomposer.Composition> readers;
        synchronized (compositions) {
            readers = new ArrayList<>(compositions);
        }
        for (Recomposer.Composition c : readers) {
            c.invalidate();
        }
    }
}
