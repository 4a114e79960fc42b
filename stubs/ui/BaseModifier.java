// Stand-in for Compose UI's Modifier.Companion under the name the code uses (see h1.n_2).
package ui;

public final class BaseModifier extends ModifierCompanion {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
    }
}
