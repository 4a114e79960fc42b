// Stand-in for androidx.collection's LongSparseArray under its shrunk name o.m_2: the library's own.
package o;

public class m_2<E> extends androidx.collection.LongSparseArray<E> {
    public m_2(int capacity) {
        super(capacity);
    }
}
