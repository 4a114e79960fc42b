// Stand-in for kotlin.Pair under the name app.math.DoublePair: the same value class as u6.h_2, whose
// callers read its values as first and second.
package app.math;

public final class DoublePair extends u6.h_2 {
    public final Object first;
    public final Object second;

    public DoublePair(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
