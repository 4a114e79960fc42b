// Stand-in for R8-outlined helpers under the name app.support.Outlines: the one outline class a0.u_2 (see there).
package app.support;

public final class Outlines extends a0.u_2 {
    private Outlines() {
    }
}
