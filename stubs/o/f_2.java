// Stand-in for androidx.collection's ArrayMap under its shrunk name o.f_2: the library's own.
package o;

public class f_2<K, V> extends androidx.collection.ArrayMap<K, V> {
    public f_2(int capacity) {
        super(capacity);
    }
}
