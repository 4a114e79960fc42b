// Stand-in for Compose UI's Modifier.Companion under the name the code uses (see h1.n_2).
package ui;

public class ModifierCompanion extends h1.n_2 {
    public static final BaseModifier INSTANCE = BaseModifier.INSTANCE;

    protected ModifierCompanion() {
    }
}
