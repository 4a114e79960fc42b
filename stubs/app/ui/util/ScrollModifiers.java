// Stand-in for Compose foundation's scroll modifiers under the names the code uses (see m0.e_2): the
// remembered scroll state, and horizontal and vertical scrolling (enabled or not), which keep the chain.
package app.ui.util;

public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    /** rememberScrollState() */
    public static s.d1_2 rememberScrollState(androidx.compose.runtime.Composer composer) {
        return m0.e_2.O(composer);
    }

    /** horizontalScroll(state) */
    public static ui.UiModifier horizontalScroll(h1.q_2 modifier, Object state) {
        return m0.e_2.G(modifier, state);
    }

    /** verticalScroll(state) */
    public static ui.UiModifier decorateModifierEnabled(h1.q_2 modifier, Object state) {
        return m0.e_2.W(modifier, state);
    }

    /** verticalScroll(state, enabled = false) */
    public static ui.UiModifier decorateModifierDisabled(h1.q_2 modifier, Object state) {
        return m0.e_2.W(modifier, state);
    }
}
