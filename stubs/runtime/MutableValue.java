// Stand-in for the Compose runtime's MutableState under the name the code uses (see androidx.compose.runtime.MutableState).
package runtime;

public interface MutableValue<T> extends v0.s0_2<T>, androidx.compose.runtime.MutableState<T>, v0.b2_2<T>, v0.z0_2<T>, runtime.State<T>, runtime.ComposeState<T>, runtime.ObservableState<T>, runtime.CollectedState<T>, app.runtime.ComposeState<T>, app.runtime.CollectedState<T> {
}
