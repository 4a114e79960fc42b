// Stand-in for the Compose runtime's SnapshotMutableStateImpl, without snapshots: a write of a value
// that the policy finds different recomposes the compositions that read it (see Readers).
package androidx.compose.runtime;

public final class SnapshotState<T> implements v0.s0_2<T>, v0.MutableState<T>, runtime.MutableState<T>, runtime.MutableValue<T>,
        app.runtime.MutableValue<T>, app.runtime.MutableState<T>, snapshots.MutableState<T>, v0.b2_2<T>, v0.z0_2<T>, runtime.State<T>, runtime.ComposeState<T>,
        runtime.ObservableState<T>, runtime.CollectedState<T>, app.runtime.ComposeState<T>, app.runtime.CollectedState<T>, app.state.MutableComposeState<T> {
    private volatile T value;
    private final Readers readers = new Readers();

    public SnapshotState(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        readers.read();
        return value;
    }

    @Override
    public void setValue(T value) {
        if (!v0.n0.i.equivalent(this.value, value)) {
            this.value = value;
            readers.changed();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
