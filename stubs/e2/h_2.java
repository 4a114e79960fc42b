// Stand-in for Compose foundation's WindowInsets under its shrunk name (kept; nothing is laid out).
package e2;

public interface h_2 {
}
