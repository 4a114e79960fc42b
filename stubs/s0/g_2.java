// Stand-in for Material3 adaptive's NavigationSuiteScaffold under its shrunk name: a runs the items block on a
// scope and emits the suite's node; c composes the content and the navigation suite in one node.
package s0;

import androidx.compose.runtime.Composer;

public final class g_2 {
    public static void a(Object modifier, Object layoutType, Object state, Object navigationSuiteItems,
            Composer composer, int changed) {
        h_2 scope = new h_2();
        leaf.Leaf.call(navigationSuiteItems, scope);
        leaf.Leaf.node(composer, modifier, null);
    }

    public static void c(Object content, Object layoutType, Object navigationSuite, Composer composer, int changed) {
        leaf.Leaf.node(composer, null, () -> {
            leaf.Leaf.content(navigationSuite, composer);
            leaf.Leaf.content(content, composer);
        });
    }
}
