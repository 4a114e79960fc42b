// Stand-in for Compose graphics' ImageVector under another name the code uses (see t1.f_2); every vector
// built here is one of these.
package vector;

public class VectorIcon extends ImageVector {
    public VectorIcon(String name, float defaultWidth, float defaultHeight, java.util.List<Object[]> paths) {
        super(name, defaultWidth, defaultHeight, paths);
    }
}
