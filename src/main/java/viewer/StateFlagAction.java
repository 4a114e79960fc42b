package viewer;

/** Sets a flag state: kind 8 raises it (opens the export menu), any other kind clears it (dismisses the menu). */
public final class StateFlagAction implements h7.a_2 {
    public final v0.s0_2 state;
    public final int kind;

    public StateFlagAction(v0.s0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.state.setValue(this.kind == 8 ? Boolean.TRUE : Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
