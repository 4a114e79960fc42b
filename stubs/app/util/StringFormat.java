// Stand-in for R8-outlined helpers under the name app.util.StringFormat: the one outline class a0.u_2 (see there).
package app.util;

public final class StringFormat extends a0.u_2 {
    private StringFormat() {
    }
}
