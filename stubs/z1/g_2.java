// Stand-in for Compose UI's pointer-input hit-path Node under its shrunk name: b the pointer-input
// modifier node, c the pointer ids routed to it, h whether it was reused; h(...) and g(...) are the main
// and final dispatch passes (no pointer events are dispatched here), i drops pointer ids that left it.
package z1;

public class g_2 extends a0.o_2 {
    public final h1.p_2 b;
    public final PointerIds c = new PointerIds();
    public boolean h;

    public g_2(h1.p_2 modifierNode) {
        super(0);
        this.b = modifierNode;
    }

    /** dispatchMainEventPass */
    public boolean h(c.o_2 event, boolean isInBounds) {
        return false;
    }

    /** dispatchFinalEventPass */
    public boolean g(c.o_2 event) {
        return false;
    }

    /** removeInvalidPointerIdsAndChanges: a pointer whose hit list no longer holds this node leaves it */
    public void i(long pointerId, o.x_2 hits) {
        if (c.ids.contains(pointerId) && !hits.list.contains(this)) {
            c.ids.remove(pointerId);
        }
        for (int k = 0; k < a.f; k++) {
            ((g_2) a.d[k]).i(pointerId, hits);
        }
    }

    /** the pointer ids (a adds one) */
    public static final class PointerIds {
        public final androidx.collection.MutableLongList ids = new androidx.collection.MutableLongList(2);

        public void a(long id) {
            ids.add(id);
        }
    }
}
