// Stand-in for Compose UI's PointerInputModifierNode under its shrunk name (a Modifier.Node the hit test
// reaches; no pointer reaches the stand-in).
package k1;

public abstract class e_2 extends h1.p_2 {
}
