// Stand-in for kotlin.collections.EmptyList under the name v6.EmptyList: the same empty list as u_2.
package v6;

public final class EmptyList extends u_2 {
    public static final EmptyList d = new EmptyList();

    private EmptyList() {
    }
}
