// Stand-in for kotlin.ranges.IntRange under its shrunk name n7.d_2: a progression with step 1 (the compiled
// constructor passes it).
package n7;

public class d_2 extends b_2 {
    public d_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public String toString() {
        return d + ".." + e;
    }
}
