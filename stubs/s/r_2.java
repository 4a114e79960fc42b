// Stand-in for Compose foundation's ClipScrollableContainer modifiers under their shrunk name: b horizontal,
// c vertical (nothing is clipped or drawn).
package s;

public final class r_2 {
    public static final ui.UiModifier b = h1.n_2.a;
    public static final ui.UiModifier c = h1.n_2.a;
}
