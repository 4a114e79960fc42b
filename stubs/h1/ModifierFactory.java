// Stand-in for Compose UI's materializeModifier under the name the code uses (see h1.a_2).
package h1;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static ui.UiModifier c(q_2 modifier, androidx.compose.runtime.Composer composer) {
        return a_2.c(modifier, composer);
    }

    public static ui.UiModifier materialize(q_2 modifier, androidx.compose.runtime.Composer composer) {
        return a_2.c(modifier, composer);
    }
}
