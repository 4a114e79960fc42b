// Stand-in for kotlin.Pair under the name u6.Pair: the same value class as h_2.
package u6;

public final class Pair extends h_2 {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
