// Stand-in for kotlin.collections.EmptyList under the name app.util.EmptyList: the same empty list
// as v6.u_2.
package app.util;

public final class EmptyList extends v6.u_2 {
    public static final EmptyList d = new EmptyList();

    private EmptyList() {
    }
}
