// Stand-in for Compose UI's DelegatableNode helpers under their shrunk name. The stand-in's node tree keeps
// modifier elements, not Modifier.Node chains, so these walk nothing and invalidate nothing.
package f2;

public final class f_2 {
    private f_2() {
    }

    /** addLayoutNodeChildren: the stand-in's layout nodes have no node chains to add. */
    public static void b(x0.d_2 stack, h1.p_2 node) {
    }

    /** pop */
    public static h1.p_2 f(x0.d_2 stack) {
        return stack == null || !stack.l() ? null : (h1.p_2) stack.n(stack.f - 1);
    }

    /** The length of a snake of the modifier diff (its x or y extent, the shorter). */
    public static int m(int[] snake) {
        return Math.min(snake[2] - snake[0], snake[3] - snake[1]);
    }

    /** asLayoutModifierNode: no node measures here. */
    public static h1.p_2 g(h1.p_2 node) {
        return null;
    }

    /** requireLayoutNode: nodes here are not attached to a layout node. */
    public static f0_2 v(h1.p_2 node) {
        throw new IllegalStateException("This node is not attached to a layout node");
    }

    /** requireView */
    public static android.view.View x(h1.p_2 node) {
        throw new IllegalStateException("This node is not attached to a view");
    }

    /** invalidateDraw */
    public static void n(h1.p_2 node) {
    }

    /** invalidateSemantics */
    public static void o(h1.p_2 node) {
    }
}
