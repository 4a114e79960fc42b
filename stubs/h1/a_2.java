// Stand-in for Compose UI's ComposedModifier functions: materializeModifier. Modifiers here carry no
// composed factories, so a chain materializes to itself.
package h1;

public final class a_2 {
    private a_2() {
    }

    /** materializeModifier */
    public static ui.UiModifier c(q_2 modifier, androidx.compose.runtime.Composer composer) {
        return n_2.a.then(modifier);
    }
}
