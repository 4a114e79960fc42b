// Stand-in for material-icons' Icons.Filled.ExpandMore under the name the PACS search screen uses: the
// placeholder of a.a_2.v().
package arrowicons;

public final class ExpandMoreIcon {
    private ExpandMoreIcon() {
    }

    public static vector.VectorIcon vector() {
        return a.a_2.v();
    }
}
