// Stand-in for androidx.core AccessibilityNodeProviderCompat's platform provider under the name
// app.accessibility.NodeProviderWrapper: holds the compat provider it hands calls to.
package app.accessibility;

public class NodeProviderWrapper {
    public final Object compat;

    public NodeProviderWrapper(Object compat) {
        this.compat = compat;
    }
}
