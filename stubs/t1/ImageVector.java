// Stand-in for Compose graphics' ImageVector under another name the code uses (see t1.f_2).
package t1;

public class ImageVector extends f_2 {
    public ImageVector(String name, float defaultWidth, float defaultHeight, java.util.List<Object[]> paths) {
        super(name, defaultWidth, defaultHeight, paths);
    }
}
