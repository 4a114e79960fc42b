// Stand-in for Material3's ModalBottomSheet under a name the code uses (see q0.p5_2).
package app.dateinput;

import androidx.compose.runtime.Composer;

public final class ModalSheetKt {
    public static void ModalSheet(Object onDismissRequest, Object modifier, Object sheetState, float sheetMaxWidth,
            Object shape, long containerColor, long contentColor, float tonalElevation, long scrimColor,
            Object dragHandle, Object contentWindowInsets, Object properties, Object content, Composer composer,
            int changed, int changed1) {
        q0.p5_2.a(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor,
                tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content, composer, changed,
                changed1);
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded) */
    public static ModalState rememberModalState(int changed, int mask, Composer composer, boolean skipPartiallyExpanded) {
        // An existing ModalState from composer.H() is reused whatever skipPartiallyExpanded now
        // is, while Material3 rebuilds the sheet state when that flag changes.
        Object state = composer.H();
        if (!(state instanceof ModalState)) {
            state = new ModalState(skipPartiallyExpanded);
            composer.b0(state);
        }
        return (ModalState) state;
    }
}
