// Stand-in for Compose foundation's PressInteraction.Release under its shrunk name: a is the press it
// releases.
package w;

public final class l_2 implements m_2 {
    public final Object a;

    public l_2(Object press) {
        this.a = press;
    }
}
