// Stand-in for Compose foundation's Arrangement.Horizontal under its shrunk name (kept; nothing is laid out).
package x;

public interface c_2 {
}
