// Stand-in for an R8-merged static bucket under its shrunk name: material-icons getters (plain placeholders
// named after the icon), icon caches, and the Compose helpers described at each member.
package m0;

public final class a_2 {
    /** a material icon the code builds once and caches here */
    public static t1.f_2 a;
    /** a material icon the code builds once and caches here */
    public static t1.f_2 g;
    /** a material icon the code builds once and caches here */
    public static t1.f_2 i_2;

    /** Icons.Filled.PhoneAndroid (a plain placeholder) */
    public static vector.VectorIcon p() {
        return t1.f_2.placeholder("Filled.PhoneAndroid");
    }

    /** Icons.Filled.RestartAlt (a plain placeholder) */
    public static vector.VectorIcon q() {
        return t1.f_2.placeholder("Filled.RestartAlt");
    }

    /** Icons.Filled.IosShare (a plain placeholder) */
    public static vector.VectorIcon s() {
        return t1.f_2.placeholder("Filled.IosShare");
    }

    /** BorderStroke(width, color) */
    public static Object[] a(float width, long color) {
        return new Object[] {width, color};
    }
}
