// Stand-in for kotlinx.coroutines.JobSupport under an invented name: the type of r7.p1_2, the
// coroutine that launch starts.
package app.coroutines;

public interface EventChannel extends r7.i1_2 {
}
