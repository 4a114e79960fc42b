// Stand-in for Compose foundation's OverscrollEffect under its shrunk name: e is its effect modifier.
package s;

public interface y0_2 {
    default ui.UiModifier e() {
        return h1.n_2.a;
    }
}
