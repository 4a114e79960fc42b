// Stand-in for Compose foundation's Orientation under its shrunk name.
package u;

public enum n0 {
    Vertical, Horizontal
}
