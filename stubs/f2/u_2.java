// Stand-in for Compose UI's IntStack (used by the modifier diff) under its shrunk name: a is the array,
// b the size.
package f2;

import java.util.Arrays;

public final class u_2 {
    public int[] a;
    public int b;

    public u_2(int initialCapacity) {
        a = new int[Math.max(initialCapacity, 4)];
    }

    private void push(int v) {
        if (b == a.length) {
            a = Arrays.copyOf(a, a.length * 2);
        }
        a[b++] = v;
    }

    /** pushDiagonal */
    public void c(int x, int y, int size) {
        push(x);
        push(y);
        push(size);
    }

    /** pushRange */
    public void d(int oldStart, int oldEnd, int newStart, int newEnd) {
        push(oldStart);
        push(oldEnd);
        push(newStart);
        push(newEnd);
    }

    /** sortDiagonals: sorts the triples from index start to end (inclusive, first index of the last one) by x, then y. */
    public void e(int start, int end) {
        int count = (end - start) / 3 + 1;
        int[][] triples = new int[count][];
        for (int i = 0; i < count; i++) {
            triples[i] = Arrays.copyOfRange(a, start + i * 3, start + i * 3 + 3);
        }
        Arrays.sort(triples, (p, q) -> p[0] != q[0] ? Integer.compare(p[0], q[0]) : Integer.compare(p[1], q[1]));
        for (int i = 0; i < count; i++) {
            System.arraycopy(triples[i], 0, a, start + i * 3, 3);
        }
    }
}
