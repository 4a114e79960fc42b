// Stand-in for androidx.lifecycle's LifecycleOwner.
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();

    /** getLifecycle */
    default Lifecycle f() {
        return getLifecycle();
    }
}
