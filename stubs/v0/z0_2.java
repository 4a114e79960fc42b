// Stand-in for the Compose runtime's State under the name the code uses (see androidx.compose.runtime.State).
package v0;

public interface z0_2<T> extends androidx.compose.runtime.State<T> {
}
