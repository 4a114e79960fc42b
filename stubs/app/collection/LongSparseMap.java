// Stand-in for androidx.collection's LongSparseArray under the name app.collection.LongSparseMap (the library keeps
// its arrays from Java): keys sorted in keys[0..size), removed entries marked SparseArrays.DELETED, as the callers
// search them with ArraySearch.binarySearch.
package app.collection;

import app.arrays.ArraySearch;
import java.util.Arrays;

public final class LongSparseMap {
    public long[] keys;
    public Object[] values;
    public int size;
    private boolean garbage;

    public LongSparseMap(int capacity) {
        // This keeps the exact capacity, with at least one slot, whereas androidx.collection
        // rounds it up with idealLongArraySize and uses empty arrays for zero.
        keys = new long[Math.max(capacity, 1)];
        values = new Object[keys.length];
    }

    /** The default capacity (the Kotlin constructor's default-argument form). */
    public LongSparseMap(Object unused) {
        this(10);
    }

    public void put(long key, Object value) {
        int index = ArraySearch.binarySearch(keys, size, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        index = ~index;
        if (index < size && values[index] == SparseArrays.DELETED) {
            keys[index] = key;
            values[index] = value;
            return;
        }
        if (garbage && size >= keys.length) {
            gc();
            index = ~ArraySearch.binarySearch(keys, size, key);
        }
        // The arrays double here, whereas androidx.collection sizes the new arrays with
        // idealLongArraySize(size + 1).
        if (size >= keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(values, index, values, index + 1, size - index);
        keys[index] = key;
        values[index] = value;
        size++;
    }

    public void remove(long key) {
        int index = ArraySearch.binarySearch(keys, size, key);
        if (index >= 0 && values[index] != SparseArrays.DELETED) {
            values[index] = SparseArrays.DELETED;
            garbage = true;
        }
    }

    private void gc() {
        int kept = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != SparseArrays.DELETED) {
                keys[kept] = keys[i];
                values[kept] = values[i];
                kept++;
            }
        }
        Arrays.fill(values, kept, size, null);
        size = kept;
        garbage = false;
    }
}
