// Stand-in for Compose foundation helpers under the name the code uses: rememberScrollState and
// horizontalScroll (handing on to ScrollModifiers), and SelectionContainer, which composes its content
// (no text selection here).
package app.ui.util;

public final class ThemeHelpers {
    private ThemeHelpers() {
    }

    /** rememberScrollState() */
    public static s.d1_2 rememberScroll(androidx.compose.runtime.Composer composer) {
        return ScrollModifiers.rememberScrollState(composer);
    }

    /** horizontalScroll(state) */
    public static ui.UiModifier scroll(h1.q_2 modifier, Object state) {
        return ScrollModifiers.horizontalScroll(modifier, state);
    }

    /** SelectionContainer(content) */
    public static void wrap(Object content, androidx.compose.runtime.Composer composer, int changed) {
        leaf.Leaf.content(content, composer);
    }
}
