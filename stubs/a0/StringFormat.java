// Stand-in for R8-outlined helpers under the name a0.StringFormat: the one outline class a0.u_2 (see there).
package a0;

public final class StringFormat extends a0.u_2 {
    private StringFormat() {
    }
}
