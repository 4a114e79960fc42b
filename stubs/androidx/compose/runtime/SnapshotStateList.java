// Stand-in for the Compose runtime's SnapshotStateList, without snapshots: a list whose changes
// recompose the compositions that read it.
package androidx.compose.runtime;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

/**
 * Extending AbstractList makes equals and hashCode compare elements here, while Compose's
 * SnapshotStateList keeps identity equality.
 */
public class SnapshotStateList<T> extends AbstractList<T> implements RandomAccess {
    private final List<T> items = new ArrayList<>();
    private final Readers readers = new Readers();

    /** An iterator over the list (snapshot.StateListIterator). */
    @Override
    public java.util.ListIterator<T> listIterator(int index) {
        return new snapshot.StateListIterator<>(this, index);
    }

    @Override
    public T get(int index) {
        readers.read();
        return items.get(index);
    }

    @Override
    public int size() {
        readers.read();
        return items.size();
    }

    @Override
    public T set(int index, T element) {
        T old = items.set(index, element);
        readers.changed();
        return old;
    }

    @Override
    public void add(int index, T element) {
        items.add(index, element);
        modCount++;
        readers.changed();
    }

    @Override
    public T remove(int index) {
        T old = items.remove(index);
        modCount++;
        readers.changed();
        return old;
    }
}
