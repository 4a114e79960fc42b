// Stand-in for Compose foundation's Spacer under a name the code uses (see x.r0_2, x.s_2, x.p_2), handing on to x.d_2.
package layout;

public final class SpacerLayout {
    public static void spacer(Object modifier, androidx.compose.runtime.Composer composer) {
        x.d_2.a(modifier, composer);
    }
}
