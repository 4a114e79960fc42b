// Stand-in for Compose UI's materializeModifier under the name the code uses (see h1.a_2).
package modifier;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static ui.UiModifier materialize(h1.q_2 modifier, androidx.compose.runtime.Composer composer) {
        return h1.a_2.c(modifier, composer);
    }
}
