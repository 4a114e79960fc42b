// Stand-in for the Compose runtime's copy of PersistentOrderedSetIterator under the name mapview.MapKeyView
// uses: it walks the keys from head through each key's links (c1.a_2) in the map until the end marker.
package mapview;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MapKeyIterator implements Iterator<Object> {
    private final a1.c_2 map;
    private Object next;

    public MapKeyIterator(Object head, a1.c_2 map) {
        this.next = head;
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return next != c1.b_2.a;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object key = next;
        next = ((c1.a_2) map.get(key)).b;
        return key;
    }
}
