// Stand-in for Compose UI's Modifier.Companion under its shrunk name (see h1.EmptyModifier).
package h1;

public interface n_2 extends ui.UiModifier {
    EmptyModifier a = EmptyModifier.INSTANCE;
}
