package locals;

/** Initial states kept with rememberSaveable: 3 the transfer code being typed (empty), 15 and 17 whether the clear-history and the delete dialogs show (no). */
public final class StateFactory implements h7.Function0 {
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return v0.d_2.K(this.kind == 3 ? "" : Boolean.FALSE, v0.n0.i);
    }
}
