// Stand-in for an R8-merged material-icons bucket under an invented name: Icons.Filled.Delete (a plain
// placeholder) and the cache of an icon the code builds once (ViewList).
package panels;

public final class SeriesMetaPanel {
    /** a material icon the code builds once and caches here */
    public static vector.VectorIcon viewListIcon;

    private SeriesMetaPanel() {
    }

    /** Icons.Filled.Delete (a plain placeholder) */
    public static vector.VectorIcon getDeleteIcon() {
        return t1.f_2.placeholder("Filled.Delete");
    }
}
