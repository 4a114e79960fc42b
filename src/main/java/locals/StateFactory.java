package locals;

/** Initial states kept with rememberSaveable: 3 the transfer code being typed (empty), 17 whether the delete dialog shows (no). */
public final class StateFactory implements functions.Action0 {
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return v0.d_2.K(this.kind == 3 ? "" : Boolean.FALSE, v0.n0.i);
    }
}
