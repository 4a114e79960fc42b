// Stand-in for material-icons under the shrunk name c6.b_2: d is Icons.Filled.Close (a plain placeholder),
// the icon of the paywall's cancel button.
package c6;

public final class b_2 {
    public static final vector.VectorIcon d = t1.f_2.placeholder("Filled.Close");

    private b_2() {
    }
}
