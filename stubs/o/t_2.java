// Stand-in for androidx.collection's MutableLongObjectMap under its shrunk name o.t_2, whose table the callers read
// and reset in place (the library keeps it from them): a the metadata, one byte a slot, eight slots a long (below 128
// a full slot, 0x80 empty, 0xFE deleted, 0xFF the sentinel after the last slot), b the keys, c the values, d the
// capacity, e the size, f the insertions left before the table grows. Methods: b get, c initializeStorage, d set.
// Slots are probed linearly from the key's hash.
package o;

import androidx.collection.ScatterMapKt;
import java.util.Arrays;

public final class t_2 {
    private static final long EMPTY = 0x80L;
    private static final long SENTINEL = 0xFFL;

    public long[] a = f0_2.a;
    public long[] b = l_2.a;
    public Object[] c = p.a_2.c;
    public int d;
    public int e;
    public int f;

    /** initializeStorage */
    public void c(int initialCapacity) {
        int capacity = initialCapacity > 0 ? Math.max(7, ScatterMapKt.normalizeCapacity(initialCapacity)) : 0;
        d = capacity;
        if (capacity == 0) {
            a = f0_2.a;
        } else {
            a = new long[((capacity + 15) & ~7) >> 3];
            Arrays.fill(a, 0x8080808080808080L);
            write(capacity, SENTINEL);
        }
        f = f0_2.c(capacity) - e;
        b = new long[capacity];
        c = new Object[capacity];
    }

    /** get */
    public Object b(long key) {
        int index = find(key);
        return index >= 0 ? c[index] : null;
    }

    /** set */
    public void d(long key, Object value) {
        int index = find(key);
        if (index < 0) {
            if (f == 0 || d == 0) {
                grow();
            }
            index = start(key);
            while (read(index) < 128) {
                index = (index + 1) % d;
            }
            if (read(index) == EMPTY) {
                f--;
            }
            write(index, Long.hashCode(key) & 0x7F);
            b[index] = key;
            e++;
        }
        c[index] = value;
    }

    private int find(long key) {
        if (d == 0) {
            return -1;
        }
        int index = start(key);
        for (int probes = 0; probes < d; probes++) {
            long slot = read(index);
            if (slot == EMPTY) {
                return -1;
            }
            if (slot < 128 && b[index] == key) {
                return index;
            }
            index = (index + 1) % d;
        }
        return -1;
    }

    private int start(long key) {
        return ((ScatterMapKt.hash(Long.valueOf(key)) >>> 7) & 0x7FFFFFFF) % d;
    }

    private void grow() {
        long[] oldMeta = a;
        long[] oldKeys = b;
        Object[] oldValues = c;
        int oldCapacity = d;
        e = 0;
        c(oldCapacity == 0 ? 7 : oldCapacity * 2 + 1);
        for (int i = 0; i < oldCapacity; i++) {
            if (((oldMeta[i >> 3] >> ((i & 7) << 3)) & 0xFF) < 128) {
                d(oldKeys[i], oldValues[i]);
            }
        }
    }

    private long read(int index) {
        return (a[index >> 3] >> ((index & 7) << 3)) & 0xFF;
    }

    private void write(int index, long value) {
        int shift = (index & 7) << 3;
        a[index >> 3] = (a[index >> 3] & ~(0xFFL << shift)) | (value << shift);
    }
}
