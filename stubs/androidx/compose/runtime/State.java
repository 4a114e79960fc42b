// Stand-in for the Compose runtime's State: a value that composables read.
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
