// Stand-in for androidx.lifecycle's LifecycleObserver: a marker for what a Lifecycle tells.
package androidx.lifecycle;

public interface LifecycleObserver {
}
