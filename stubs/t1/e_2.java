// Stand-in for Compose graphics' ImageVector.Builder under its shrunk name: a (addPath) keeps a path's nodes
// and fill, b (build) makes the vector. vector.Builder, vector.ImageVectorBuilder and
// vector.VectorIconBuilder are the same builder under other names.
package t1;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    private final List<Object[]> paths = new ArrayList<>();

    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
    }

    /** addPath(pathData, fill) */
    public static void a(e_2 builder, List pathData, Object fill) {
        builder.paths.add(new Object[] {new ArrayList<Object>(pathData), fill});
    }

    public static void addPath(e_2 builder, List pathData, Object fill) {
        a(builder, pathData, fill);
    }

    /** build() */
    public vector.VectorIcon b() {
        return new vector.VectorIcon(name, defaultWidth, defaultHeight, new ArrayList<>(paths));
    }

    public vector.VectorIcon build() {
        return b();
    }
}
