// Stand-in for Navigation's NavOptionsBuilder: launchSingleTop (b), popUpTo (c, d) and animations (a).
package g4;

public final class h0_2 {
    public boolean b;
    public int c = -1;
    public boolean d;
    public final Anim a = new Anim();

    /** The animation resources (AnimBuilder): enter (a) and exit (b). */
    public static final class Anim {
        public int a = -1;
        public int b = -1;
    }
}
