// Stand-in for Compose foundation's PressInteraction.Release under its shrunk name: a is the press it
// releases.
package w;

public final class l_2 implements m_2 {
    public final k_2 a;

    public l_2(k_2 press) {
        this.a = press;
    }
}
