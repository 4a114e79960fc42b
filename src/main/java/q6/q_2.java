package q6;

/** The viewer screen's back actions: kind 28 leaves fullscreen, 29 shows the controls again. */
public final class q_2 implements h7.a_2 {
    public final v0.s0_2 flag;
    public final int kind;

    public q_2(v0.s0_2 flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.flag.setValue(this.kind == 29);
        return kotlin.Unit.INSTANCE;
    }
}
