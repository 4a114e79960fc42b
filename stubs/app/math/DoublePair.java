// Stand-in for kotlin.Pair under the name app.math.DoublePair: the same value class as u6.h_2.
package app.math;

public final class DoublePair extends u6.h_2 {
    public DoublePair(Object first, Object second) {
        super(first, second);
    }
}
