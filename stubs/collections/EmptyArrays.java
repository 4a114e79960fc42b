// Stand-in for androidx.collection's shared empty arrays under the name collections.EmptyArrays: LONGS is the
// metadata group of an empty ScatterMap, the library's own.
package collections;

public final class EmptyArrays {
    public static final long[] LONGS = androidx.collection.ScatterMapKt.EmptyGroup;

    private EmptyArrays() {
    }
}
