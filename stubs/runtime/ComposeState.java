// Stand-in for the Compose runtime's State under the name the code uses (see androidx.compose.runtime.State).
package runtime;

public interface ComposeState<T> extends androidx.compose.runtime.State<T> {
}
