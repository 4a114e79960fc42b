// Stand-in for Compose foundation's PressInteraction under its shrunk name (Press k_2, Release l_2,
// Cancel j_2).
package w;

public interface m_2 extends h_2 {
}
