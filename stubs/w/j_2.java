// Stand-in for Compose foundation's PressInteraction.Cancel under its shrunk name: a is the press it cancels.
package w;

public final class j_2 implements m_2 {
    public final k_2 a;

    public j_2(k_2 press) {
        this.a = press;
    }
}
