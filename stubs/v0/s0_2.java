// Stand-in for the Compose runtime's MutableState under the name the code uses (see androidx.compose.runtime.MutableState).
package v0;

public interface s0_2<T> extends androidx.compose.runtime.MutableState<T> {
}
