// Stand-in for an R8-merged class under its shrunk name (viewer.f0_2): a is Compose foundation's image
// measure policy (a childless layout at its minimum constraints), which AppUtils.DrawImage lays out with;
// nothing is measured here.
package viewer;

public final class f0_2 {
    public static final f0_2 a = new f0_2();

    private f0_2() {
    }
}
