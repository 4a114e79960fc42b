// Stand-in for androidx.core AccessibilityNodeInfoCompat under the name app.accessibility.NodeInfo (a
// type only: no accessibility service reads the Compose stand-in).
package app.accessibility;

public class NodeInfo {
}
