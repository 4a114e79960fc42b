// Stand-in for androidx.collection's MutableScatterMap under the name collections.ScatterMap, handing on to it;
// size is the field the callers read.
package collections;

import androidx.collection.MutableScatterMap;

public final class ScatterMap {
    private final MutableScatterMap<Object, Object> map = new MutableScatterMap<>();
    public int size;

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public void set(Object key, Object value) {
        map.set(key, value);
        size = map.getSize();
    }

    public void clear() {
        map.clear();
        size = 0;
    }
}
