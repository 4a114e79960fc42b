// Stand-in for Compose UI's Placeable under its shrunk name: its measured width and height (nothing is
// measured here, so no layout block runs).
package d2;

public abstract class p0_2 {
    public int width;
    public int height;
}
