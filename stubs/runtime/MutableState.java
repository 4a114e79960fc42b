// Stand-in for the Compose runtime's MutableState under the name the code uses (see androidx.compose.runtime.MutableState).
package runtime;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
