// Stand-in for Compose UI's Modifier.Companion: the empty modifier chain.
package h1;

import java.util.Collections;
import java.util.List;

public class n_2 implements ui.UiModifier {
    public static final ui.BaseModifier a = ui.BaseModifier.INSTANCE;

    protected n_2() {
    }

    @Override
    public List<q_2> elements() {
        return Collections.emptyList();
    }

    @Override
    public ui.UiModifier then(q_2 other) {
        return other == null ? this : other instanceof ui.UiModifier ? (ui.UiModifier) other : new CombinedModifier(this, other);
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
