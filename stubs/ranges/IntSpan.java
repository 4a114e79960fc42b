// Stand-in for kotlin.ranges.IntRange under the name ranges.IntSpan: the same range as
// app.ranges.IntRange.
package ranges;

public final class IntSpan extends app.ranges.IntRange {
    public IntSpan(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
