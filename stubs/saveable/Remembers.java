// Stand-in for the Compose runtime's rememberSaveable under the name the code uses: the value is
// remembered (under its inputs) while the composition lives; and for rememberLauncherForActivityResult.
package saveable;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class Remembers {
    private Remembers() {
    }

    /** rememberLauncherForActivityResult */
    public static c.l_2 rememberLauncher(Object contract, kotlin.jvm.functions.Function1 onResult, Composer composer) {
        return launch.Launcher.remember(contract, onResult, composer);
    }

    public static Object rememberSaveable(Object[] inputs, Object saver, Function0 init, Composer composer, int changed, int defaults) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.f(input);
        }
        Object v = composer.H();
        if (invalid || v == Composer.EMPTY) {
            v = init.invoke();
            composer.b0(v);
        }
        return v;
    }
}
