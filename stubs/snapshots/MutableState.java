// Stand-in for the Compose runtime's MutableState under the name the code uses (see androidx.compose.runtime.MutableState).
package snapshots;

public interface MutableState<T> extends v0.s0_2<T> {
}
