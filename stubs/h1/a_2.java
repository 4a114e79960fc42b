// Stand-in for Compose UI's ComposedModifier functions: composed (a) adds an element whose factory makes
// modifiers in the composition; materializeModifier (c) runs those factories.
package h1;

import java.util.List;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    /** An element made by composed(factory). */
    static final class Composed implements ui.UiModifier {
        final Function3 factory;

        Composed(Function3 factory) {
            this.factory = factory;
        }
    }

    /** composed(factory) */
    public static ui.UiModifier a(q_2 modifier, Object factory) {
        return modifier.then(new Composed((Function3) factory));
    }

    /** materializeModifier */
    public static ui.UiModifier c(q_2 modifier, androidx.compose.runtime.Composer composer) {
        List<q_2> elements = q_2.flatten(modifier);
        ui.UiModifier result = n_2.a;
        for (q_2 e : elements) {
            if (e instanceof Composed) {
                composer.R(1219399079);
                q_2 made = (q_2) ((Composed) e).factory.invoke(n_2.a, composer, 0);
                result = result.then(c(made, composer));
                composer.p(false);
            } else {
                result = result.then(e);
            }
        }
        return result;
    }
}
