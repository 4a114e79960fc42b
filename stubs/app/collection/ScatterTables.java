// Stand-in for androidx.collection's ScatterMap tables under the name app.collection.ScatterTables: the shared
// metadata group of an empty map, the library's own.
package app.collection;

public final class ScatterTables {
    public static final long[] EMPTY_GROUP = androidx.collection.ScatterMapKt.EmptyGroup;

    private ScatterTables() {
    }
}
