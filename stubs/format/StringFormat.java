// Stand-in for R8-outlined helpers under the name format.StringFormat: the one outline class a0.u_2 (see there).
package format;

public final class StringFormat extends a0.u_2 {
    private StringFormat() {
    }
}
