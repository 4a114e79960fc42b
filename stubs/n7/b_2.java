// Stand-in for kotlin.ranges.IntProgression under its shrunk name n7.b_2 (see app.ranges.IntProgression); its
// iterator is the n7.c_2 the callers cast to.
package n7;

import java.util.Iterator;

public class b_2 extends app.ranges.IntProgression {
    public b_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new c_2(d, e, f);
    }
}
