// Stand-in for material-icons' Icons.Filled.ExpandLess under the name the PACS search screen uses: the
// placeholder of x1.c_2.y().
package vectoricons;

public final class ExpandLessIcon {
    private ExpandLessIcon() {
    }

    public static vector.VectorIcon vector() {
        return x1.c_2.y();
    }
}
