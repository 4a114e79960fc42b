// Stand-in for Compose UI's NodeKind helpers under their shrunk name: the node's kind set, and the
// invalidations an inserted, updated or removed node asks for (nothing is laid out or drawn here).
package f2;

public final class d1_2 {
    private d1_2() {
    }

    /** autoInvalidateInsertedNode */
    public static void a(h1.p_2 node) {
    }

    /** autoInvalidateUpdatedNode */
    public static void d(h1.p_2 node) {
    }

    /** autoInvalidateNodeIncludingDelegates */
    public static void b(h1.p_2 node, int remainingSet, int phase) {
    }

    /** calculateNodeKindSetFrom: the kinds the node already says it has. */
    public static int g(h1.p_2 node) {
        return node.f_3;
    }
}
