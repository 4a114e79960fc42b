// Stand-in for Compose UI's AndroidView under its shrunk name: b makes the view once through the factory
// (with the composition's context), calls update on each composition, and emits a node for it.
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;

public final class a_2 {
    public static void b(Object factory, Object modifier, Object update, Composer composer, int changed) {
        Object view = composer.H();
        if (view == Composer.EMPTY) {
            android.content.Context context = (android.content.Context) composer.k(
                    androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            view = ((kotlin.jvm.functions.Function1) factory).invoke(context);
            composer.b0(view);
        }
        leaf.Leaf.call(update, view);
        leaf.Leaf.node(composer, leaf.Leaf.chain(modifier, new ViewElement(view)), null);
    }

    /** The element that holds the node's Android view. */
    public static final class ViewElement implements ui.UiModifier {
        public final Object view;

        public ViewElement(Object view) {
            this.view = view;
        }
    }
}
