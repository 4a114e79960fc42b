// Stand-in for Compose foundation's Arrangement.Vertical under its shrunk name (kept; nothing is laid out).
package x;

public interface e_2 {
}
