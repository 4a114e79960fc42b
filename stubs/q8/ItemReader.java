// Stand-in for an R8-merged static bucket under a name the code uses (see q8.j_2): E is a material-icons
// getter (a plain placeholder).
package q8;

public final class ItemReader {
    /** Icons.Filled.Notifications (a plain placeholder) */
    public static vector.VectorIcon E() {
        return q8.j_2.E();
    }
}
