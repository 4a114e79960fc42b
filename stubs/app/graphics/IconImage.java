// Stand-in for Compose graphics' ImageVector under another name the code uses (see vector.ImageVector).
package app.graphics;

public class IconImage extends vector.ImageVector {
    public IconImage(String name, float defaultWidth, float defaultHeight, java.util.List<Object[]> paths) {
        super(name, defaultWidth, defaultHeight, paths);
    }
}
