// Stand-in for the Compose runtime's MutableVector under its shrunk name: a growable array; d is its
// content, f its size.
package x0;

import java.util.Arrays;

public class d_2<T> {
    public Object[] d;
    public int f;

    public d_2(T[] initial) {
        this.d = initial;
        this.f = 0;
    }

    /** add */
    public void b(T element) {
        if (f == d.length) {
            d = Arrays.copyOf(d, Math.max(16, d.length * 2));
        }
        d[f++] = element;
    }

    /** remove: the first equal element; false when there is none. */
    public boolean m(T element) {
        for (int i = 0; i < f; i++) {
            if (java.util.Objects.equals(d[i], element)) {
                n(i);
                return true;
            }
        }
        return false;
    }

    /** isEmpty */
    public boolean k() {
        return f == 0;
    }

    /** isNotEmpty */
    public boolean l() {
        return f != 0;
    }

    /** removeAt */
    @SuppressWarnings("unchecked")
    public T n(int index) {
        T removed = (T) d[index];
        System.arraycopy(d, index + 1, d, index, f - index - 1);
        d[--f] = null;
        return removed;
    }
}
