package app.ui2;

import app.viewer.ui.ColorPalette;

import ru.angiografist.viewer.R;

/** The composable singleton of a dismissing text button: its Close text. */
public final class Ui2Singletons {
    public static final d1.b_2 lambda1 = new d1.b_2(-1370562455, new ColorPalette(1, null, R.string.close), false);

    private Ui2Singletons() {
    }
}
