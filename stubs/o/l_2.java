// Stand-in for androidx.collection's LongSetKt under its shrunk name o.l_2: a is the shared empty long array.
package o;

public final class l_2 {
    public static final long[] a = androidx.collection.LongSetKt.getEmptyLongArray();

    private l_2() {
    }
}
