// Stand-in for Compose UI's Modifier: the one type every modifier object has, whichever of the code's
// names (h1.q_2, h1.Modifier, h1.Modifier2, ui.Modifier, ui.Modifier2, modifier.Modifier, modifier.Modifier2,
// app.modifier.Modifier) it is read under.
package ui;

public interface UiModifier extends h1.q_2, h1.Modifier, h1.Modifier2, Modifier, Modifier2, modifier.Modifier, modifier.Modifier2,
        app.modifier.Modifier {
}
