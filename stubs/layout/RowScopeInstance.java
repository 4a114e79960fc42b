// Stand-in for Compose foundation's RowScopeInstance under an invented name (see x.t0_2).
package layout;

public class RowScopeInstance extends x.t0_2 {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    public ui.UiModifier weight(h1.q_2 modifier, float weight, boolean fill) {
        return a(modifier, weight, fill);
    }
}
