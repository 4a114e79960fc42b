// Stand-in for Compose foundation's FocusInteraction.Unfocus under its shrunk name: a is the focus it ends.
package w;

public final class e_2 implements h_2 {
    public final d_2 a;

    public e_2(d_2 focus) {
        this.a = focus;
    }
}
