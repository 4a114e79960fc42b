// Stand-in for Compose runtime's MutableState under the name app.state.MutableComposeState; the one
// class is androidx.compose.runtime.SnapshotState.
package app.state;

public interface MutableComposeState<T> extends ComposeState<T>, v0.s0_2<T> {
}
