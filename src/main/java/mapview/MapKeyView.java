/*
 * A set over the keys of a c_2 map. Size and membership are delegated to the map, and iteration
 * walks from head through a MapKeyIterator over the same map.
 */
package mapview;

import a1.c_2;

import java.util.Iterator;

import v6.i;

import y0.b_2;

/**
 * A persistent set whose elements are the keys of {@code map}, iterated starting from {@code head}.
 */
public final class MapKeyView extends i implements b_2 {
    public final c_2 map;

    public final Object head;

    public final Object tail;

    public static final MapKeyView EMPTY;

    static {
        c1.b_2 sentinel = c1.b_2.a;
        // EMPTY uses the single sentinel c1.b_2.a as both head and tail, together with the map
        // c_2.f.
        EMPTY = new MapKeyView(sentinel, sentinel, c_2.f);
    }

    public MapKeyView(Object head, Object tail, c_2 map) {

        this.head = head;
        this.tail = tail;
        this.map = map;

    }

    @Override
    public final int a() {
        return this.map.e;
    }

    @Override
    public final boolean contains(Object element) {

        return this.map.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        return new MapKeyIterator(this.head, this.map);
    }
}
