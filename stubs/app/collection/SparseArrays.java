// Stand-in for androidx.collection's sparse-array marker under the name app.collection.SparseArrays: the value a
// removed entry of a LongSparseMap keeps until its slot is reused or compacted.
package app.collection;

public final class SparseArrays {
    public static final Object DELETED = new Object();

    private SparseArrays() {
    }
}
