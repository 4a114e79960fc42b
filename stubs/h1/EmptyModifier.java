// Stand-in for Compose UI's Modifier.Companion: the empty modifier chain, the one object behind every name
// of it (h1.n_2.a, ui.ModifierCompanion.INSTANCE, ui.BaseModifier.INSTANCE, h1.Modifier.a, modifier.Modifier.base,
// app.modifier.ModifierCompanion.INSTANCE). Those names are interfaces, so no class initialization cycle
// can leave one of them null.
package h1;

import java.util.Collections;
import java.util.List;

public final class EmptyModifier implements n_2, ui.ModifierCompanion, ui.BaseModifier, app.modifier.ModifierCompanion {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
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
