// Stand-in for kotlin.ranges.IntRange under the name app.ranges.IntRange: a progression with step 1
// (the compiled constructor passes it); g is the empty range.
package app.ranges;

public class IntRange extends IntProgression {
    public static final IntRange g = new IntRange(1, 0, 1);

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public String toString() {
        return d + ".." + e;
    }
}
