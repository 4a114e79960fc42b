// Stand-in for kotlin.ranges.IntProgression under the name app.ranges.IntProgression: d is first,
// e last, f the step, with the last element computed as kotlin-stdlib does.
package app.ranges;

import java.util.Iterator;

public class IntProgression implements Iterable<Integer> {
    public final int d;
    public final int e;
    public final int f;

    public IntProgression(int start, int endInclusive, int step) {
        // Only a zero step is rejected here; kotlin-stdlib's IntProgression also throws when the
        // step is Int.MIN_VALUE.
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        this.d = start;
        this.e = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.f = step;
    }

    public boolean isEmpty() {
        return f > 0 ? d > e : d < e;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new kotlin.ranges.IntProgressionIterator(d, e, f);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntProgression)) return false;
        IntProgression p = (IntProgression) other;
        return (isEmpty() && p.isEmpty()) || (d == p.d && e == p.e && f == p.f);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * (31 * d + e) + f;
    }

    @Override
    public String toString() {
        return f > 0 ? d + ".." + e + " step " + f : d + " downTo " + e + " step " + -f;
    }
}
