// Stand-in for the Compose runtime's ThreadMap under its shrunk name: values by thread id, sorted by id;
// a finds the index of an id (negative when absent), c the values, b a copy with one value set.
package d1;

import java.util.Arrays;

public final class f_2 {
    public final long[] keys;
    public final Object[] c;

    public f_2(long[] keys, Object[] values) {
        this.keys = keys;
        this.c = values;
    }

    public int a(long id) {
        return Arrays.binarySearch(keys, id);
    }

    public f_2 b(long id, Object value) {
        int index = a(id);
        if (index >= 0) {
            Object[] values = c.clone();
            values[index] = value;
            return new f_2(keys, values);
        }
        int at = -index - 1;
        long[] newKeys = new long[keys.length + 1];
        Object[] newValues = new Object[keys.length + 1];
        System.arraycopy(keys, 0, newKeys, 0, at);
        System.arraycopy(c, 0, newValues, 0, at);
        newKeys[at] = id;
        newValues[at] = value;
        System.arraycopy(keys, at, newKeys, at + 1, keys.length - at);
        System.arraycopy(c, at, newValues, at + 1, keys.length - at);
        return new f_2(newKeys, newValues);
    }
}
