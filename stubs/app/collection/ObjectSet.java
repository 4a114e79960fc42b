// Stand-in for androidx.collection's MutableScatterSet under the name app.collection.ObjectSet, handing on to it.
package app.collection;

import androidx.collection.MutableScatterSet;

public final class ObjectSet {
    private final MutableScatterSet<Object> set = new MutableScatterSet<>();

    public boolean add(Object element) {
        return set.add(element);
    }

    public boolean remove(Object element) {
        return set.remove(element);
    }

    public boolean isEmpty() {
        return set.isEmpty();
    }
}
