// Stand-in for Compose UI's pointer-input NodeParent (the HitPathTracker's root) under an R8-merged
// shrunk name: a the child nodes; a(...) builds their caches and c(...) cleans up after a dispatch.
// The Compose stand-in dispatches no pointer events (clicks go through the semantics tree), so the
// nodes only keep the hit paths that are added to them.
package a0;

import androidx.compose.runtime.collection.MutableVector;

public class o_2 {
    public final int kind;
    public final MutableVector<Object> a = new MutableVector<>(new Object[16]);

    public o_2(int kind) {
        this.kind = kind;
    }

    /** buildCache: true when any child changed */
    public boolean a(o.m_2<?> changes, d2.p_2 parentCoordinates, c.o_2 event, boolean isInBounds) {
        boolean changed = false;
        for (int i = 0; i < a.f; i++) {
            changed = ((o_2) a.d[i]).a(changes, parentCoordinates, event, isInBounds) || changed;
        }
        return changed;
    }

    /** cleanUpHits */
    public void c(c.o_2 event) {
        for (int i = 0; i < a.f; i++) {
            ((o_2) a.d[i]).c(event);
        }
    }
}
