// Stand-in for the Compose runtime's SnapshotStateList under the name the code uses (see
// androidx.compose.runtime.SnapshotStateList).
package snapshot;

public final class StateList<T> extends androidx.compose.runtime.SnapshotStateList<T> {
}
