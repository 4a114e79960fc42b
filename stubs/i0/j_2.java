// Stand-in for Compose foundation's selection boundary function (SelectionAdjustment's boundary) under its
// shrunk name: a gives the boundary around an offset as a packed TextRange.
package i0;

public interface j_2 {
    long a(m_2 info, int offset);
}
