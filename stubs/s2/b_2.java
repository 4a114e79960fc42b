// Stand-in for androidx.collection's LruCache as Compose text keeps measured layouts: a get, b put.
package s2;

public class b_2 {
    private final java.util.LinkedHashMap<Object, Object> map;

    public b_2(int maxSize) {
        this.map = new java.util.LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(java.util.Map.Entry<Object, Object> eldest) {
                return size() > maxSize;
            }
        };
    }

    public Object a(Object key) {
        return map.get(key);
    }

    public Object b(Object key, Object value) {
        return map.put(key, value);
    }
}
