// Stand-in for Material3's ModalBottomSheet under its shrunk name: a composes the sheet's content
// (ColumnScope) inline while it is shown; f is rememberModalBottomSheetState.
package q0;

import androidx.compose.runtime.Composer;
import leaf.Leaf;

public class p5_2 {
    public static void a(Object onDismissRequest, Object modifier, Object sheetState, float sheetMaxWidth,
            Object shape, long containerColor, long contentColor, float tonalElevation, long scrimColor,
            Object dragHandle, Object contentWindowInsets, Object properties, Object content, Composer composer,
            int changed, int changed1) {
        Leaf.node(composer, Leaf.dismiss(modifier, onDismissRequest), () -> {
            Leaf.content(dragHandle, composer);
            Leaf.content(content, x.u_2.a, composer);
        });
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded) */
    public static app.dateinput.ModalState f(int changed, int mask, Composer composer, boolean skipPartiallyExpanded) {
        return app.dateinput.ModalSheetKt.rememberModalState(changed, mask, composer, skipPartiallyExpanded);
    }
}
