// Stand-in for an R8-merged lambda class of Compose foundation's selection adjustment under its shrunk name;
// kind 0 is the line of an offset in the layout.
package i0;

public final class r_2 implements kotlin.jvm.functions.Function0<Object> {
    private final int offset;
    private final m_2 info;

    public r_2(int offset, int kind, m_2 info) {
        this.offset = offset;
        this.info = info;
    }

    @Override
    public Object invoke() {
        return ((o2.g0_2) info.e).f(offset);
    }
}
