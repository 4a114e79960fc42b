// Stand-in for the Compose runtime's ComposeNodeLifecycleCallback: told when a node is reused,
// deactivated or released.
package androidx.compose.runtime;

public interface ComposeNodeLifecycleCallback {
    void onReuse();

    void onDeactivate();

    void onRelease();
}
