// Stand-in for Compose UI's Modifier.Companion under the name the code uses (see h1.EmptyModifier).
package ui;

public interface BaseModifier extends UiModifier {
    h1.EmptyModifier INSTANCE = h1.EmptyModifier.INSTANCE;
}
