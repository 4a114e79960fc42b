// Stand-in for R8-outlined helpers under the name strings.StringFormat: the one outline class a0.u_2 (see there).
package strings;

public final class StringFormat extends a0.u_2 {
    private StringFormat() {
    }
}
