// Stand-in for the Compose runtime's MutableState: a value that composables read and the app writes;
// a write recomposes.
package androidx.compose.runtime;

public interface MutableState<T> extends State<T> {
    void setValue(T value);
}
