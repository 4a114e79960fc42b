// Stand-in for Compose UI's Dialog(onDismissRequest, content) under the name app.ui.util.ViewerExtras.dialogFrame: the content composes inline, in one node.
package app.ui.util;

public final class ViewerExtras {
    private ViewerExtras() {
    }

    public static void dialogFrame(Object onDismissRequest, Object content, androidx.compose.runtime.Composer composer, int changed) {
        leaf.Leaf.node(composer, leaf.Leaf.dismiss(null, onDismissRequest), () -> leaf.Leaf.content(content, composer));
    }
}
