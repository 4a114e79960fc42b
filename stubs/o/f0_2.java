// Stand-in for androidx.collection's ScatterMapKt under its shrunk name o.f0_2, handing on to the library: a the
// metadata group of an empty map, c loadedCapacity, f unloadedCapacity.
package o;

import androidx.collection.ScatterMapKt;

public final class f0_2 {
    public static final long[] a = ScatterMapKt.EmptyGroup;

    private f0_2() {
    }

    public static int c(int capacity) {
        return ScatterMapKt.loadedCapacity(capacity);
    }

    public static int f(int capacity) {
        return ScatterMapKt.unloadedCapacity(capacity);
    }
}
