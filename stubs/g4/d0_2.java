// Stand-in for Navigation's NavHostController under the name the code uses (see navigation.NavController).
package g4;

public final class d0_2 extends navigation.NavController {
    public d0_2() {
    }

    public d0_2(android.content.Context context) {
    }

    /** navigate(route, navOptions) with defaults */
    public static void m(d0_2 controller, String route, g0_2 options, int mask) {
        controller.navigate(route, options != null && options.singleTop);
    }

    /** popBackStack */
    public boolean n() {
        return popBackStack();
    }
}
