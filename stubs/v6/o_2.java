// Stand-in for kotlin.collections.CollectionsKt (the Iterables.kt helpers) under its shrunk name.
package v6;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    /** collectionSizeOrDefault */
    public static int v(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
