package app.browser;

import app.compose.AppHelpers;
import app.ui.MultiSectionLambda;

/** The file browser's action row: its icon, title and subtitle; a tap runs the action. */
public final class BrowserScreen {
    private BrowserScreen() {
    }

    public static void actionRow(t1.f_2 icon, String title, String subtitle, h7.a_2 onAction, v0.o_2 composer, int changed) {
        composer.T(-1598322175);
        AppHelpers.ClickableListItem(icon, title, subtitle, false, onAction, composer, 0, 0);
        v0.g1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new MultiSectionLambda(icon, title, subtitle, onAction, changed);
        }
    }
}
