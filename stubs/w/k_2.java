// Stand-in for Compose foundation's PressInteraction.Press under its shrunk name: a is the press position
// (an Offset packed as a long).
package w;

public final class k_2 implements m_2 {
    public final long a;

    public k_2(long pressPosition) {
        this.a = pressPosition;
    }
}
