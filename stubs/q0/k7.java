// Stand-in for Material3's Scaffold under its shrunk name: a composes the bars, the snackbar host, the
// floating button and the content (given its PaddingValues) in one node.
package q0;

import androidx.compose.runtime.Composer;
import leaf.Leaf;

public class k7 {
    public static void a(Object modifier, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Object content, Composer composer, int changed, int changed1) {
        Leaf.node(composer, modifier, () -> {
            Leaf.content(topBar, composer);
            Leaf.content(content, new x.m0_2(0f, 0f, 0f, 0f), composer);
            Leaf.content(bottomBar, composer);
            Leaf.content(snackbarHost, composer);
            Leaf.content(floatingActionButton, composer);
        });
    }
}
