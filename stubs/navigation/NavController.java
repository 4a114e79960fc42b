// Stand-in for Navigation's NavHostController under its real name (see g4.d0_2): the object a NavHost
// is given.
package navigation;

public class NavController extends g4.d0_2 {
    public NavController() {
    }

    public NavController(android.content.Context context) {
    }
}
