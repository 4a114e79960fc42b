// Stand-in for kotlin.collections.EmptySet under the name v6.EmptySet: the same empty set as w_2.
package v6;

public final class EmptySet extends w_2 {
    public static final EmptySet d = new EmptySet();

    private EmptySet() {
    }
}
