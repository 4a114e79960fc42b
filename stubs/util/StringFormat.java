// Stand-in for R8-outlined helpers under the name util.StringFormat: the one outline class a0.u_2 (see there).
package util;

public final class StringFormat extends a0.u_2 {
    private StringFormat() {
    }
}
