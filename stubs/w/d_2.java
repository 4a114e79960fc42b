// Stand-in for Compose foundation's FocusInteraction.Focus under its shrunk name.
package w;

public final class d_2 implements h_2 {
}
