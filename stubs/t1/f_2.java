// Stand-in for Compose graphics' ImageVector under its shrunk name: a named vector with its size and paths
// (kept, nothing is drawn). The code reads vectors also as t1.ImageVector and vector.ImageVector /
// vector.VectorIcon: those are subclasses, and every vector made is the last of them.
package t1;

import java.util.List;

public class f_2 {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final List<Object[]> paths;

    public f_2(String name, float defaultWidth, float defaultHeight, List<Object[]> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.paths = paths;
    }

    /** A plain placeholder vector for an icon whose art is not in the tree. */
    public static vector.VectorIcon placeholder(String name) {
        return new vector.VectorIcon(name, 24f, 24f, new java.util.ArrayList<>());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && ((f_2) other).name.equals(name) && ((f_2) other).paths.equals(paths);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + paths.size();
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ")";
    }
}
