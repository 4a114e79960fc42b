// Stand-in for an R8-merged static bucket under its shrunk name: material-icons getters (plain placeholders
// named after the icon), icon caches, and the Compose helpers described at each member; an instance is
// androidx.core's WindowInsetsControllerCompat implementation (r.f2_2.e).
package m0;

public final class d_2 {
    /** As WindowInsetsControllerCompat's implementation: the window whose system bars it hides and shows. */
    public final android.view.Window window;

    public d_2(android.view.Window window, android.view.View view) {
        this.window = window;
    }

    /** hide(systemBars) */
    public void w() {
        window.getInsetsController().hide(android.view.WindowInsets.Type.systemBars());
    }

    /** setSystemBarsBehavior(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE) */
    public void q() {
        window.getInsetsController().setSystemBarsBehavior(
                android.view.WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /** show(systemBars) */
    public void x() {
        window.getInsetsController().show(android.view.WindowInsets.Type.systemBars());
    }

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
