package app.ui2;

import app.viewer.ui.ColorPalette;

/** The composable singleton of a dismissing icon button: the close icon. */
public final class Ui2ButtonSingletons {
    public static final d1.b_2 lambda1 = new d1.b_2(-1370562456, ColorPalette.IMAGING_CONTENT_15, false);

    private Ui2ButtonSingletons() {
    }
}
