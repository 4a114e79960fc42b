// Stand-in for an R8-merged lambda class of Compose foundation's selection adjustment under its shrunk name:
// the anchor snapped to the word boundary at an offset (each text is one word wide here, nothing being
// measured, so the anchor stays at the offset).
package i0;

public final class q_2 implements kotlin.jvm.functions.Function0<Object> {
    private final m_2 info;
    private final int offset;

    public q_2(m_2 info, int offset, int otherOffset, Object previous, Object line) {
        this.info = info;
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        return info.a(offset);
    }
}
