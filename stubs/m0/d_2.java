// Stand-in for an R8-merged static bucket under its shrunk name: material-icons getters (plain placeholders
// named after the icon), icon caches, and the Compose helpers described at each member.
package m0;

public final class d_2 {
    /** a material icon the code builds once and caches here */
    public static t1.f_2 g;

    /** Icons.Filled.Movie (a plain placeholder) */
    public static vector.VectorIcon p() {
        return t1.f_2.placeholder("Filled.Movie");
    }

    /** Image(bitmap, modifier): an empty node (nothing is drawn) */
    public static void b(Object bitmap, Object modifier, androidx.compose.runtime.Composer composer) {
        leaf.Leaf.node(composer, modifier, null);
    }
}
