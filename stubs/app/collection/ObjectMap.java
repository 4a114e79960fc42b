// Stand-in for androidx.collection's MutableScatterMap under the name app.collection.ObjectMap: the real map behind
// it, whose metadata, keys and values arrays the callers read and write in place (findKeyIndex is its
// findInsertIndex: the slot of the key, or the complement of the slot made for it; removeAt its removeValueAt).
package app.collection;

import androidx.collection.MutableScatterMap;

public final class ObjectMap {
    private final MutableScatterMap<Object, Object> map = new MutableScatterMap<>();
    public long[] metadata;
    public Object[] keys;
    public Object[] values;

    public ObjectMap() {
        sync();
    }

    private void sync() {
        metadata = map.metadata;
        keys = map.keys;
        values = map.values;
    }

    public int findKeyIndex(Object key) {
        int index = map.findInsertIndex(key);
        sync();
        return index;
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public Object remove(Object key) {
        Object value = map.remove(key);
        sync();
        return value;
    }

    public Object removeAt(int index) {
        Object value = map.removeValueAt(index);
        sync();
        return value;
    }
}
