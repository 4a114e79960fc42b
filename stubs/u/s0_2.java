// Stand-in for Compose foundation's ScrollableContainerNode under its shrunk name: r is its traverse key,
// q whether the container is enabled.
package u;

public class s0_2 extends h1.p_2 implements f2.s1_2 {
    public static final a_2 r = new a_2();
    public boolean q;

    @Override
    public Object q() {
        return r;
    }
}
